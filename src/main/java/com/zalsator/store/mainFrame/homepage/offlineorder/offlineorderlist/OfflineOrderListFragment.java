/*
 * Shows a pageable list of offline orders for one status tag and for the time range picked in the
 * base class's time tabs. Swipe refresh, a time change and first creation all run initiateRefresh,
 * which resets the page to 1, and scrolling to the end runs autoLoadMore for the next page. Both
 * send a request bean to the presenter, which calls back refreshList to replace the items or
 * loadMoreList to append them. Each callback then switches between the list and the empty view,
 * and tapping a row opens the detail screen with that order's id.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.offlineorderlist;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseTimeSelectFragment;
import com.zalsator.store.mainFrame.homepage.offlineorder.offlineorderdetail.OfflineOrderDetailActivity;
import com.zalsator.store.model.ordermanager.data.ReqOrderManagerListBean;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineManagerItemBean;
import com.zalsator.store.util.Constants;
import com.zalsator.store.util.LoadMoreUtils;
import com.zalsator.store.view.LoadMoreListView;
import com.zalsator.store.view.LoadMoreListener;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

import java.util.List;

public class OfflineOrderListFragment extends BaseTimeSelectFragment implements AdapterView.OnItemClickListener, OfflineOrderListContract.View, LoadMoreListener {

    @BindView(R.id.tv_start_time)
    TextView textStartTime;

    @BindView(R.id.tv_end_time)
    TextView textEndTime;

    @BindView(R.id.swiperefresh)
    MultiSwipeRefreshLayout mSwipeRefreshLayout; //刷新layout
    @BindView(R.id.listview)
    LoadMoreListView listView; //实际数据展示list

    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;

    private Unbinder bind;
    private OfflineOrderListAdapter adapter;
    private OfflineOrderListPresenter presenter;
    /**
     * This is the last page shown. initiateRefresh resets it and only loadMoreList advances it, so
     * a load-more that never reaches the view asks for the same page again.
     */
    private int currentPage = 1;

    /**
     * This status filter is sent with every request, and initView replaces it with the fragment
     * argument, so arguments must be set before the view is created.
     */
    private String type = "";
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.fragment_place_order_list, null);
        // The presenter's setPresenter call lands on the empty override below, and the fragment
        // reaches the presenter only through this field.
        presenter = new OfflineOrderListPresenter(this, getLoaderManager());
        // Binding must come before initView, which uses the bound views and starts the first
        // request.
        bind = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {

        initTimeTab();
        type = getArguments().getString("OFFL_ORDER_TAG");
        adapter = new OfflineOrderListAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setLoadMoreListener(this);

        mSwipeRefreshLayout.setSwipeableChildren(R.id.listview, R.id.no_data_layout);//用于多个可滑动view
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                initiateRefresh();
            }
        });

        initiateRefresh();

    }


    private void initiateRefresh() {
        // Shows the spinner for requests that did not start from a pull.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
        ReqOrderManagerListBean bean = new ReqOrderManagerListBean();
        bean.setStartTime(String.valueOf(getCurrentStartTime())); //时间选择
        bean.setEndTime(String.valueOf(getCurrentEndTime()));//时间选择

        // Resetting here makes the next load-more ask for page 2, which is currentPage 1 plus 1.
        currentPage = 1;

        bean.setPage(String.valueOf(currentPage));
        bean.setPageSize(Constants.LIST_ITEM_LIMIT);

        bean.setStatus(type);
        presenter.refreshList(bean);
    }


    @Override
    public void autoLoadMore() {

        if (!mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
        ReqOrderManagerListBean bean = new ReqOrderManagerListBean();
        bean.setStartTime(String.valueOf(getCurrentStartTime())); //时间选择
        bean.setEndTime(String.valueOf(getCurrentEndTime()));//时间选择

        // For example, with currentPage 3 this asks for page "4", and currentPage becomes 4 only
        // when loadMoreList receives that page.
        bean.setPage(String.valueOf(currentPage + 1));
        bean.setPageSize(Constants.LIST_ITEM_LIMIT);

        bean.setStatus(type);

        presenter.loadMoreList(bean);
    }

    @Override
    public TextView getStartTimeView() {
        return textStartTime;
    }

    @Override
    public TextView getEndTimeView() {
        return textEndTime;
    }


    /**
     * 时间变化后刷新list
     *
     * @param startTime
     * @param endTime
     */
    @Override
    public void onTimeChange(long startTime, long endTime) {
        // The new range is not read from the parameters, since initiateRefresh reads it back from
        // getCurrentStartTime and getCurrentEndTime.
        initiateRefresh();
    }

    @Override
    protected Unbinder getBinder() {
        return bind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
        OrderOfflineManagerItemBean item = adapter.getItem(position);
        // The order id goes to the detail screen as an extra under OFFLINE_ORDER_DETAI_ID.
        String id = item.getId();
        Intent intent = new Intent(getActivity(), OfflineOrderDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("OFFLINE_ORDER_DETAI_ID", id);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void setProgressIndicator(boolean status) {

    }

    @Override
    public void loadFinished() {
        // Both refresh and load-more results call this, so one spinner covers both kinds of
        // request.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void refreshList(List<OrderOfflineManagerItemBean> list) {
        // A null list leaves the adapter's earlier items in place; an empty page replaces them and
        // the empty-state switch below then shows the empty view.
        adapter.setList(list);
        adapter.notifyDataSetChanged();
        if (adapter.getCount() > 0) {
            convertList();
        } else {
            convertNoData();
        }
        // Whether more pages can load is judged from the page just received, not from the total
        // shown.
        listView.setCanLoadMore(LoadMoreUtils.isCanLoadMore(list));
    }

    @Override
    public void loadMoreList( List<OrderOfflineManagerItemBean> list) {
        // The counter advances even for a null or empty page, so the next load-more asks for the
        // page after it.
        ++currentPage;
        if (list != null) {
            if (list.size() > 0) {
                adapter.addList(list);
                adapter.notifyDataSetChanged();
            }
        }
        // The empty view can appear here only if the list was already empty before this page
        // arrived.
        if (adapter.getCount() > 0) {
            convertList();
        } else {
            convertNoData();
        }
        listView.setCanLoadMore(LoadMoreUtils.isCanLoadMore(list));
    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void showMsg( int  stringRes) {

    }

    @Override
    public void setPresenter( OfflineOrderListContract.Presenter presenter) {

    }


    /**
     * Shows the empty view in place of the list, and convertList does the reverse.
     */
    public void convertNoData() {
        no_data_layout.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
    }

    public void convertList() {
        no_data_layout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

}
