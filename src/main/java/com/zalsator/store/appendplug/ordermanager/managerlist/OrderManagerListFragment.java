/*
 * Shows a paged list of orders filtered by a status tag taken from the fragment arguments and by
 * the start and end times held by the base class. Creation, pull-to-refresh and a time change all
 * go through initiateRefresh, which asks the presenter for page 1. Scrolling to the end goes
 * through autoLoadMore, which asks for the page after currentPage. The presenter answers through
 * refreshList, loadMoreList and loadFinished. currentPage only moves forward when a load-more
 * result reaches loadMoreList.
 */
package com.zalsator.store.appendplug.ordermanager.managerlist;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalsator.store.R;
import com.zalsator.store.appendplug.ordermanager.BaseProdListAdapter;
import com.zalsator.store.appendplug.ordermanager.managerdetail.OrderManagerDetailActivity;
import com.zalsator.store.base.BaseTimeSelectFragment;
import com.zalsator.store.mainFrame.homepage.RecycleClickListener;
import com.zalsator.store.model.ordermanager.data.OrderManagerStoreBean;
import com.zalsator.store.model.ordermanager.data.ReqOrderManagerListBean;
import com.zalsator.store.util.Constants;
import com.zalsator.store.util.LoadMoreUtils;
import com.zalsator.store.view.LoadMoreListener;
import com.zalsator.store.view.LoadMoreRecycleView;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

import java.util.List;

public class OrderManagerListFragment extends BaseTimeSelectFragment implements RecycleClickListener, OrderManagerListContract.View, LoadMoreListener {
    @BindView(R.id.swiperefresh)
    MultiSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.recycle_view)
    LoadMoreRecycleView recyclerView;
    /**
     * Last page already appended to the list; a refresh resets it to 1.
     */
    private int currentPage = 1;
    /**
     * Sent as the request status; if the argument key is missing, Bundle.getString gives null and
     * null is sent.
     */
    private String type = "";

    private Unbinder bind;
    private OrderManagerListContract.Presenter orderPresenter;
    private OrderManagerListAdapter recycleAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.fragment_order_manager_list, null);
        bind = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Requires the fragment to be created with an arguments Bundle, otherwise getArguments
        // returns null and this line throws.
        type = getArguments().getString("ORDER_MANAGE_TAG");
        initTimeTab();
        // 设置展示哪种形式的
        initRecycleView();
        // 下拉刷新
        mSwipeRefreshLayout.setSwipeableChildren(new int[]{R.id.recycle_view, R.id.no_data_layout});
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initiateRefresh();
            }
        });
        // Must run before the first initiateRefresh below, which calls the presenter; the
        // presenter's constructor also passes itself back through setPresenter.
        orderPresenter = new OrderManagerListPresenter(OrderManagerListFragment.this, getLoaderManager());
        initiateRefresh();
    }

    private void initRecycleView() {
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(gridLayoutManager);
        recycleAdapter = new OrderManagerListAdapter(getActivity());
        recycleAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(recycleAdapter);
        recyclerView.setCanLoadMore(true);
        recyclerView.setLoadMoreListener(this);
    }

    private void initiateRefresh() {
        // Refreshes started in code, at creation or on a time change, do not show the spinner by
        // themselves, so it is switched on here; the check skips swipes that already show it.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
        ReqOrderManagerListBean bean = new ReqOrderManagerListBean();
        bean.setStartTime(String.valueOf(getCurrentStartTime()));
        bean.setEndTime(String.valueOf(getCurrentEndTime()));
        // A refresh always starts again from page 1, so later load-more requests count from here.
        currentPage = 1;
        bean.setPage(String.valueOf(currentPage));
        bean.setPageSize(Constants.LIST_ITEM_LIMIT);
        bean.setStatus(type);
        orderPresenter.refreshList(bean);
    }

    @Override
    public void autoLoadMore() {
        if (!mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
        ReqOrderManagerListBean bean = new ReqOrderManagerListBean();
        bean.setStartTime(String.valueOf(getCurrentStartTime()));
        bean.setEndTime(String.valueOf(getCurrentEndTime()));
        // Asks for the next page without changing currentPage; for example, after a refresh
        // currentPage is 1, so page 2 is requested, and currentPage becomes 2 only when
        // loadMoreList runs. A failed load goes to showMsg instead, so the same page is requested
        // again next time.
        bean.setPage(String.valueOf(currentPage + 1));
        bean.setPageSize(Constants.LIST_ITEM_LIMIT);
        bean.setStatus(type);
        orderPresenter.loadMoreList(bean);
    }

    @Override
    public TextView getStartTimeView() {
        return tv_start_time;
    }

    @Override
    public TextView getEndTimeView() {
        return tv_end_time;
    }

    @Override
    public void onTimeChange(long startTime, long endTime) {
        initiateRefresh();
    }

    @Override
    protected Unbinder getBinder() {
        return bind;
    }

    @Override
    protected void initDataIntoView() {
        super.initDataIntoView();
    }

    @Override
    public void onItemClick(View view) {
        // The clicked row's adapter position finds the shown row, and that row's outer position
        // finds the source order, which is then passed to the detail screen as a Parcelable.
        int position = recyclerView.getChildAdapterPosition(view);
        BaseProdListAdapter.ConverType item = recycleAdapter.getItem(position);
        int outPosition = item.getOutPosition();
        OrderManagerStoreBean originItem = recycleAdapter.getOriginItem(outPosition);
        Intent intent = new Intent(getContext(), OrderManagerDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("ORDER_MANAGE_DETAIL", originItem);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public boolean onItemLongClick(View view) {
        return false;
    }

    @Override
    public void setPresenter(OrderManagerListContract.Presenter presenter) {
        orderPresenter = presenter;
    }

    @Override
    public void setProgressIndicator(boolean status) {

    }

    @Override
    public void loadFinished() {
        // The presenter calls this on every finished load, whether it succeeded or not, so the
        // spinner always stops.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void refreshList(List<OrderManagerStoreBean> list) {
        // The page replaces all rows, so a status or date range without orders shows the empty view.
        recycleAdapter.setList(list);
        recycleAdapter.notifyDataSetChanged();
        // The adapter's item count decides between the list and the empty view, not the size of
        // the received list.
        if (recycleAdapter.getItemCount() > 0) {
            convertList();
        } else {
            convertNoData();
        }
        // Whether more pages are offered depends only on the page just received.
        recyclerView.setCanLoadMore(LoadMoreUtils.isCanLoadMore(list));
    }

    @Override
    public void loadMoreList(List<OrderManagerStoreBean> list) {
        // Moves forward even when the page came back empty, so the next request asks for the page
        // after it.
        currentPage++;
        // An empty or null page leaves the rows already shown unchanged.
        if (list != null && list.size() > 0) {
            recycleAdapter.addList(list);
            recycleAdapter.notifyDataSetChanged();
        }
        if (recycleAdapter.getItemCount() > 0) {
            convertList();
        } else {
            convertNoData();
        }
        recyclerView.setCanLoadMore(LoadMoreUtils.isCanLoadMore(list));
    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void showMsg(int stringRes) {

    }

    /**
     * Shows the empty view in place of the list; convertList below does the reverse.
     */
    public void convertNoData() {
        no_data_layout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    public void convertList() {
        no_data_layout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }
}
