/*
 * Shows one status tab of in-store consumption orders as a list that supports pull-to-refresh and
 * load-more. The tab's status code arrives in the fragment arguments and is copied onto a single
 * ReqOrderManagerListBean that every request reuses. initiateRefresh and searchKeyword reset that
 * request to the first page and call loadList, while autoLoadMore asks for the next page through
 * loadMoreList. The presenter answers through refreshData, which replaces the list and toggles the
 * empty layout, or through loadMoreData, which appends and advances currentPage.
 */
package com.zalsator.custom.mainframe.mine.gostoreconsume;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalsator.custom.R;
import com.zalsator.custom.mainframe.homepage.search.GoStoreConsumeSearhActivity;
import com.zalsator.store.base.BaseButterKnifeFragment;
import com.zalsator.store.mainFrame.order.orderList.OfflineOrderListContract;
import com.zalsator.store.mainFrame.order.orderList.OfflineOrderListPresenter;
import com.zalsator.store.mainFrame.order.orderdetail.OrderDetailActivity;
import com.zalsator.store.model.ordermanager.data.ReqOrderManagerListBean;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineManagerItemBean;
import com.zalsator.store.util.Constants;
import com.zalsator.store.view.LoadMoreListView;
import com.zalsator.store.view.LoadMoreListener;
import com.zalsator.store.view.MultiSwipeRefreshLayout;
import com.google.common.base.Strings;

import java.util.List;

/**
 * Description :  去实体店消费 - 核销列表
 */
public class ConsumeListFragment extends BaseButterKnifeFragment implements OfflineOrderListContract.View, LoadMoreListener, AdapterView.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swiperefresh)
    MultiSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.listview)
    LoadMoreListView listView;
    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;
    private ConsumeListAdapter adapter;
    private Unbinder bind;
    /**
     * The status code from the arguments, or null when none are given; it is written to the
     * request only when initiateRefresh first builds it.
     */
    private String type;
    /**
     * The last page that actually arrived; autoLoadMore asks for one past it, and only
     * loadMoreData advances it, so a repeat call before the reply requests the same page again.
     */
    private int currentPage;
    private OfflineOrderListContract.Presenter presenter;
    /**
     * Built lazily by the first refresh or search and then kept, so the page and keyword set by
     * one call carry into the next.
     */
    private ReqOrderManagerListBean reqOrderManagerListBean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.c_fragment_consume_list, null);

        bind = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        Bundle args = getArguments();
        if (args != null) {
            type = args.getString(Constants.MY_SCORE_LIST_TYPE);
        }
        // The presenter is kept from this constructor because setPresenter ignores its argument.
        presenter = new OfflineOrderListPresenter(this, getLoaderManager());
        adapter = new ConsumeListAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setLoadMoreListener(this);
        listView.setOnItemClickListener(this);
        // Both views are listed because convertList and convertNoData show only one of them at a
        // time.
        mSwipeRefreshLayout.setSwipeableChildren(new int[] { R.id.listview, R.id.no_data_layout });
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initDataIntoView() {
        super.initDataIntoView();
        // The first load starts only when nothing is shown yet, so a filled tab is not reloaded;
        // post queues it on the view's thread instead of running it inside this call.
        if ((adapter == null || adapter.getCount() == 0) && mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    // 第一次进来可以直接加载列表数据
                    ConsumeListFragment.this.onRefresh();
                }
            });
        }
    }

    /**
     * 主动进行刷新
     */
    private void initiateRefresh() {
        if (mSwipeRefreshLayout != null && !mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
        // Page size and status are set only when the request is first built; later refreshes reuse
        // them.
        if (reqOrderManagerListBean == null) {
            reqOrderManagerListBean = new ReqOrderManagerListBean();
            reqOrderManagerListBean.setPageSize(Constants.LIST_ITEM_LIMIT);
            reqOrderManagerListBean.setStatus(type);
        }
        // LIST_PAGE_START is a string, so it is parsed for the counter and passed unchanged to the
        // request, and the two stay equal.
        currentPage = Integer.valueOf(Constants.LIST_PAGE_START);
        // The keyword is not cleared here, so one left by searchKeyword is still sent.
        reqOrderManagerListBean.setStartTime("");
        reqOrderManagerListBean.setEndTime("");
        reqOrderManagerListBean.setPage(Constants.LIST_PAGE_START );
        presenter.loadList(reqOrderManagerListBean);
    }

    @Override
    public void autoLoadMore() {
        // Needs reqOrderManagerListBean from an earlier refresh or search; skipped while a refresh
        // is running, because that refresh's reply replaces the list.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            reqOrderManagerListBean.setPage(String.valueOf(currentPage+1));
            presenter.loadMoreList(reqOrderManagerListBean);
        }
    }

    @Override
    protected Unbinder getBinder() {
        return bind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), ConsumeDetailActivity.class);
        OrderOfflineManagerItemBean data = adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", data);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void setProgressIndicator(boolean status) {
        mSwipeRefreshLayout.setRefreshing(status);
    }

    @Override
    public void setPresenter(OfflineOrderListContract.Presenter presenter) {

    }

    @Override
    public void refreshData(List<OrderOfflineManagerItemBean> data) {
        // Load-more state is updated first; then the empty layout is shown if the replaced list is
        // empty.
        handleLoadMoreStatus(data);
        adapter.setList(data);
        if(adapter.getCount() > 0){
            convertList();
        }else{
            convertNoData();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadMoreData(List<OrderOfflineManagerItemBean> data) {
        // Advanced before appending, so currentPage names the page just received.
        currentPage++;
        handleLoadMoreStatus(data);
        adapter.addList(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * 判断是否还能加载更多
     */
    private void handleLoadMoreStatus(List data){
        // A full page of LIST_ITEM_LIMIT_INT items means more may follow; a shorter page, an empty
        // page or null ends loading. With a limit of 10, for example, a page of 10 allows another
        // request and a page of 7 stops it.
        if(data == null){
            listView.setCanLoadMore(false);
        }else{
            listView.setCanLoadMore(data.size() == Constants.LIST_ITEM_LIMIT_INT);
        }
    }
    @Override
    public void showDetail(OrderOfflineManagerItemBean orderBean) {
        // Unlike a tap, which opens ConsumeDetailActivity, this path opens OrderDetailActivity
        // with the item under the same key.
        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", orderBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void convertNoData(){
        no_data_layout.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
    }
    
    public void convertList(){
        no_data_layout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh() {
        // On the search screen the list loads only through searchKeyword, so a pull just stops the
        // spinner.
        if(getActivity() instanceof GoStoreConsumeSearhActivity){//忽略搜索界面的下拉刷新效果
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            initiateRefresh();
        }
    }
    
    /**
     * 根据关键字搜索
     * @param keyword
     */
    public void searchKeyword(String keyword){
        // Empty keywords, an unbound view and a running refresh are all ignored; otherwise the
        // first page is requested with the keyword added.
        if (!Strings.isNullOrEmpty(keyword) && mSwipeRefreshLayout != null && !mSwipeRefreshLayout.isRefreshing()) {
            if (reqOrderManagerListBean == null) {
                // Built here without a status.
                reqOrderManagerListBean = new ReqOrderManagerListBean();
                reqOrderManagerListBean.setPageSize(Constants.LIST_ITEM_LIMIT);
            }
            currentPage = Integer.valueOf(Constants.LIST_PAGE_START);
            reqOrderManagerListBean.setPage(Constants.LIST_PAGE_START);
            reqOrderManagerListBean.setKeyWord(keyword);
            presenter.loadList(reqOrderManagerListBean);
        }
    }
}
