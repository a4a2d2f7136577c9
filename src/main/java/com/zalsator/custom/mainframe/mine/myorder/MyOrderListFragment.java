/*
 * Shows one status page of the user's orders in a swipe-to-refresh, load-more list, and opens the
 * detail screen for a tapped order. onRefresh, autoLoadMore and searchKeyword fill one shared
 * ReqOrderManagerListBean and pass it to the presenter, which answers through refreshList or
 * loadMoreList. currentPage records the last page received: refresh and search reset it to 1, and
 * it advances only when a page arrives in loadMoreList. Inside OrderSearhActivity, pull-to-refresh
 * only stops the spinner, so results come through searchKeyword.
 */
package com.zalsator.custom.mainframe.mine.myorder;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalsator.custom.R;
import com.zalsator.custom.mainframe.homepage.search.OrderSearhActivity;
import com.zalsator.store.appendplug.ordermanager.BaseProdListAdapter;
import com.zalsator.store.appendplug.ordermanager.managerlist.OrderManagerListContract;
import com.zalsator.store.appendplug.ordermanager.managerlist.OrderManagerListPresenter;
import com.zalsator.store.base.BaseButterKnifeFragment;
import com.zalsator.store.mainFrame.homepage.RecycleClickListener;
import com.zalsator.store.model.ordermanager.data.OrderManagerStoreBean;
import com.zalsator.store.model.ordermanager.data.ReqOrderManagerListBean;
import com.zalsator.store.util.Constants;
import com.zalsator.store.util.LoadMoreUtils;
import com.zalsator.store.view.LoadMoreListener;
import com.zalsator.store.view.LoadMoreRecycleView;
import com.zalsator.store.view.MultiSwipeRefreshLayout;
import com.google.common.base.Strings;

import java.util.List;

/**
 * 我的订单
 */
public class MyOrderListFragment extends BaseButterKnifeFragment
        implements LoadMoreListener, OrderManagerListContract.View, RecycleClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Status filter read from the "ORDER_MANAGE_TAG" argument; it stays null when there are no
     * arguments.
     */
    private String type;

    @BindView(R.id.recycle_view)
    LoadMoreRecycleView recyclerView;
    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;
    @BindView(R.id.swiperefresh)
    MultiSwipeRefreshLayout mSwipeRefreshLayout;

    private Unbinder bind;
    private MyOrderListAdapter adapter;
    private OrderManagerListContract.Presenter orderPresenter;
    /**
     * Built lazily and reused for every request, so fields set once (status, keyword) carry over
     * to later refreshes and load-mores.
     */
    private ReqOrderManagerListBean reqOrderManagerListBean;
    /**
     * The last page received; load-more asks for currentPage + 1.
     */
    private int currentPage;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.c_fragment_my_order_list, null);
        bind = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getString("ORDER_MANAGE_TAG");
        }
        // The presenter gets this fragment as its view; setPresenter below is empty, so this field
        // is the only reference the fragment uses.
        orderPresenter = new OrderManagerListPresenter(this, getLoaderManager());
        initRecycleView();
        // Both the list and the empty-state layout accept the swipe, so the user can still refresh
        // while the no-data view is showing.
        mSwipeRefreshLayout.setSwipeableChildren(new int[]{R.id.recycle_view, R.id.no_data_layout});
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initDataIntoView() {
        super.initDataIntoView();

        // Loads automatically only when nothing is shown yet; post queues onRefresh on the main
        // thread to run after the current work.
        if (adapter == null || adapter.getItemCount() == 0) {
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    onRefresh();
                }
            });
        }
    }

    private void initRecycleView() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MyOrderListAdapter(getActivity());
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setCanLoadMore(true);
        recyclerView.setLoadMoreListener(this);
    }

    private void initiateRefresh() {
        // Does nothing if the views were not bound.
        if (mSwipeRefreshLayout != null) {
            if (reqOrderManagerListBean == null) {
                reqOrderManagerListBean = new ReqOrderManagerListBean();
                reqOrderManagerListBean.setPageSize(Constants.LIST_ITEM_LIMIT);
                reqOrderManagerListBean.setStatus(type);
            }
            // A refresh always restarts at page 1; the page number is stored in the request as a
            // string.
            currentPage = 1;
            reqOrderManagerListBean.setPage(String.valueOf(currentPage));
            orderPresenter.refreshList(reqOrderManagerListBean);
        }
    }

    /**
     * 自动调用加载更多
     */
    @Override
    public void autoLoadMore() {
        // Skips load-more while a refresh is running, so a refresh and a next-page request never
        // overlap. It relies on a refresh or search having already created the request.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            // currentPage itself is not changed here; loadMoreList advances it only when data
            // arrives, so a request with no reply asks for the same page next time.
            reqOrderManagerListBean.setPage(String.valueOf(currentPage + 1));
            orderPresenter.loadMoreList(reqOrderManagerListBean);
        }
    }

    @Override
    protected Unbinder getBinder() {
        return bind;
    }

    @Override
    public void setPresenter(OrderManagerListContract.Presenter presenter) {
    }

    @Override
    public void setProgressIndicator(boolean status) {
        // The presenter drives the spinner through this call.
        mSwipeRefreshLayout.setRefreshing(status);
    }

    @Override
    public void loadFinished() {
    }

    /**
     * 刷新数据后的逻辑
     *
     * @param list
     */
    @Override
    public void refreshList(List<OrderManagerStoreBean> list) {
        // Replaces all rows with the new first page; an empty result switches to the no-data
        // layout.
        adapter.setList(list);
        adapter.notifyDataSetChanged();
        if (adapter.getItemCount() > 0) {
            convertList();
        } else {
            convertNoData();
        }
        recyclerView.setCanLoadMore(LoadMoreUtils.isCanLoadMore(list));
    }

    /**
     * 加载更多后的逻辑
     *
     * @param list
     */
    @Override
    public void loadMoreList(List<OrderManagerStoreBean> list) {
        // Advances to the page just received before appending it.
        currentPage++;
        adapter.addList(list);
        adapter.notifyDataSetChanged();
        // The count includes earlier pages, so an empty extra page keeps the list visible.
        if (adapter.getItemCount() > 0) {
            convertList();
        } else {
            convertNoData();
        }
        recyclerView.setCanLoadMore(LoadMoreUtils.isCanLoadMore(list));
    }

    /**
     * 跳转到大订单详情
     *
     * @param view
     */
    @Override
    public void onItemClick(View view) {
        // Maps the clicked view to its adapter position and then to the row's outPosition, so a
        // click on a store's title, product or sum row opens the same order.
        int position = recyclerView.getChildAdapterPosition(view);
        BaseProdListAdapter.ConverType item = adapter.getItem(position);
        int outPosition = item.getOutPosition();
        OrderManagerStoreBean originItem = adapter.getOriginItem(outPosition);
        /**
         * 前往我的订单详情界面
         * 利用startActivityForResult()方法，刷新数据
         */
        Intent intent = new Intent(getContext(), MyOrderDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("ORDER_MANAGE_DETAIL", originItem);
        intent.putExtras(bundle);
        // The detail screen's result comes back through onActivityResult below.
        startActivityForResult(intent, Constants.REQUEST_TO_ORDER_DETIAL);
    }

    @Override
    public boolean onItemLongClick(View view) {
        return false;
    }

    public void convertNoData() {
        no_data_layout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    public void convertList() {
        no_data_layout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * 根据输入的关键词 进行查询
     *
     * @param keyword
     */
    public void searchKeyword(String keyword) {
        // Ignored for an empty keyword, before the views exist, or while a refresh is running. A
        // request first created here gets no status, and the keyword stays on the shared request
        // for later loads.
        if (!Strings.isNullOrEmpty(keyword) && mSwipeRefreshLayout != null && !mSwipeRefreshLayout.isRefreshing()) {
            if (reqOrderManagerListBean == null) {
                reqOrderManagerListBean = new ReqOrderManagerListBean();
                reqOrderManagerListBean.setPageSize(Constants.LIST_ITEM_LIMIT);
            }
            currentPage = 1;
            reqOrderManagerListBean.setPage(String.valueOf(currentPage));
            reqOrderManagerListBean.setKeyWord(keyword);
            orderPresenter.refreshList(reqOrderManagerListBean);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, not requestCode; when the detail screen returns this code,
        // the list reloads from page 1.
        if (resultCode == Constants.RESULT_FROM_ORDER_DETIAL) {
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    onRefresh();
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        // In the search activity the swipe gesture only stops the spinner.
        if (getActivity() instanceof OrderSearhActivity) {
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            initiateRefresh();
        }
    }
}
