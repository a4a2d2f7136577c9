/*
 * Shows one tab's order list for a chosen date range, with pull-to-refresh, paging on scroll and
 * an empty-state layout. The tab's "type" argument becomes the status in a request bean that is
 * built once and reused. A refresh resets its page and dates and calls presenter.loadList, while
 * load-more asks for the next page through presenter.loadMoreList. The presenter answers through
 * refreshData or loadMoreData, which update the adapter, the load-more flag and which layout is
 * visible. New dates, a swipe, or a first display with nothing loaded starts a refresh.
 */
package com.zalsator.store.mainFrame.order.orderList;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseTimeSelectFragment;
import com.zalsator.store.mainFrame.order.orderdetail.OrderDetailActivity;
import com.zalsator.store.model.ordermanager.data.ReqOrderManagerListBean;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineManagerItemBean;
import com.zalsator.store.util.Constants;
import com.zalsator.store.view.LoadMoreListView;
import com.zalsator.store.view.LoadMoreListener;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

import java.util.List;

import org.joda.time.DateTime;

public class OrderListFragment extends BaseTimeSelectFragment implements OfflineOrderListContract.View, LoadMoreListener
        , SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.swiperefresh)
    MultiSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.listview)
    LoadMoreListView listView;
    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;
    @BindView(R.id.tv_start_time)
    TextView textStartTime;
    @BindView(R.id.tv_end_time)
    TextView textEndTime;
    @BindView(R.id.no_data_content)
    TextView noDataContent;
    private Unbinder bind;
    private OrderListAdapter adapter;
    private OfflineOrderListContract.Presenter presenter;
    /**
     * Last page loaded: it starts at LIST_PAGE_START parsed as an int and rises by one with each
     * appended page.
     */
    private int currentPage = Integer.valueOf(Constants.LIST_PAGE_START);
    private String curTabStatus;
    private ReqOrderManagerListBean reqOrderManagerListBean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The arguments must carry the "type" string that OrderFragment puts in each tab's bundle.
        curTabStatus = getArguments().getString("type");
        View view = View.inflate(getActivity(), R.layout.fragment_order_list, null);
        bind = ButterKnife.bind(this, view);
        initView();
        noDataContent.setText(R.string.order_data_empty);
        return view;
    }

    private void initView() {
        initTimeTab();
        // The presenter is not stored here, because its constructor passes itself to setPresenter.
        new OfflineOrderListPresenter(this, getLoaderManager());
        adapter = new OrderListAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setLoadMoreListener(this);
        // Both the list and the empty layout are given, since convertList and convertNoData show
        // only one at a time and swiping must work in either state.
        mSwipeRefreshLayout.setSwipeableChildren(new int[]{R.id.listview, R.id.no_data_layout});
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    private void initiateRefresh() {
        // Page size and status are set once; later refreshes reuse the bean and reset only the
        // page and the dates.
        if (reqOrderManagerListBean == null) {
            reqOrderManagerListBean = new ReqOrderManagerListBean();
            reqOrderManagerListBean.setPageSize(Constants.LIST_ITEM_LIMIT);
            reqOrderManagerListBean.setStatus(curTabStatus);
        }
        currentPage = Integer.valueOf(Constants.LIST_PAGE_START);
        reqOrderManagerListBean.setStartTime(String.valueOf(getCurrentStartTime()));
        reqOrderManagerListBean.setEndTime(String.valueOf(getCurrentEndTime()));
        reqOrderManagerListBean.setPage(Constants.LIST_PAGE_START);
        presenter.loadList(reqOrderManagerListBean);
    }

    @Override
    protected Unbinder getBinder() {
        return bind;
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
     * 监听startTime 和endTime改变的回调函数，修改显示的日期，并按新的时间段刷新列表
     *
     * @param startTime
     * @param endTime
     */
    @Override
    public void onTimeChange(long startTime, long endTime) {

        String startDate = new DateTime(startTime).toString("yyyy-MM-dd");
        String endDate = new DateTime(endTime).toString("yyyy-MM-dd");

        textStartTime.setText(startDate);
        textEndTime.setText(endDate);
        initiateRefresh();
    }

    @Override
    public void setProgressIndicator(boolean active) {
        mSwipeRefreshLayout.setRefreshing(active);
    }

    @Override
    public void refreshData(List<OrderOfflineManagerItemBean> orderOfflineManagerItemBeen) {
        handleLoadMoreStatus(orderOfflineManagerItemBeen);
        adapter.setList(orderOfflineManagerItemBeen);
        // A null list leaves the old rows in place, so the visible layout follows the adapter's
        // count rather than the argument.
        if (adapter.getCount() > 0) {
            convertList();
        } else {
            convertNoData();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadMoreData(List<OrderOfflineManagerItemBean> orderOfflineManagerItemBeen) {
        // Runs only when the load-more loader returned rows, so a failed or empty page leaves the
        // counter unchanged.
        currentPage++;
        handleLoadMoreStatus(orderOfflineManagerItemBeen);
        adapter.addList(orderOfflineManagerItemBeen);
        adapter.notifyDataSetChanged();
    }

    /**
     * Load-more stays on only after a full page. Example: with a limit of 10, a page of 10 rows
     * allows another request, while 7 rows or a null list stop it.
     */
    private void handleLoadMoreStatus(List list) {
        if (list == null) {
            listView.setCanLoadMore(false);
        } else {
            listView.setCanLoadMore(list.size() == Constants.LIST_ITEM_LIMIT_INT);
        }
    }

    @Override
    public void showMsg(String msg) {
        super.showMsg(msg);
    }

    @Override
    public void showMsg(int mgsStrID) {
        super.showMsg(mgsStrID);
    }

    @OnItemClick(R.id.listview)
    public void onItemClick(int position) {
        OrderOfflineManagerItemBean item = adapter.getItem(position);
        showDetail(item);
    }

    @Override
    public void showDetail(OrderOfflineManagerItemBean bean) {
        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
        Bundle bundle = new Bundle();
        // The detail screen receives the whole row bean under "bundleData".
        bundle.putParcelable("bundleData", bean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void setPresenter(OfflineOrderListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void autoLoadMore() {
        // Relies on initiateRefresh having built the request bean. Example: after a refresh
        // currentPage is the start page s, so this asks for s + 1, and a successful append makes
        // the next request s + 2.
        reqOrderManagerListBean.setPage(String.valueOf(currentPage + 1));
        presenter.loadMoreList(reqOrderManagerListBean);
    }

    @Override
    public void onRefresh() {
        initiateRefresh();
    }

    public void convertNoData() {
        no_data_layout.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
    }

    public void convertList() {
        no_data_layout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }


    @Override
    protected void initDataIntoView() {
        super.initDataIntoView();
        // Refreshes on its own only when nothing is loaded yet, so returning to a tab that already
        // has rows keeps them.
        if (adapter == null || adapter.getCount() == 0) {
            // Posting defers the spinner and the refresh to the layout's message queue instead of
            // running them inside this call.
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(true);
                    onRefresh();
                }
            });
        }
    }
}
