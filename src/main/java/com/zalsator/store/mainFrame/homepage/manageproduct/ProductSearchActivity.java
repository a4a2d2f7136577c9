/*
 * Product search screen that acts as the View of ProdManageContract. A query from the base class's
 * toolbar search goes through onSearchStart to the presenter. The presenter answers with
 * refreshData for the first page and loadMoreData for each later page. The shared request object
 * and currentPage carry the paging state between these calls. When LoadMoreListView asks for more
 * it calls autoLoadMore, which requests currentPage + 1. The swipe layout shows the presenter's
 * progress, but a manual pull does nothing else.
 */
package com.zalsator.store.mainFrame.homepage.manageproduct;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.zalsator.store.R;
import com.zalsator.store.appendplug.qrcode.ShowProdQRCodeActivity;
import com.zalsator.store.base.BaseToolBarSearchActivity;
import com.zalsator.store.model.prodmanager.data.ProdManagerBean;
import com.zalsator.store.model.prodmanager.data.ReqProdManagerListBean;
import com.zalsator.store.util.Constants;
import com.zalsator.store.view.LoadMoreListView;
import com.zalsator.store.view.LoadMoreListener;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

import java.util.List;

/**
 * 商品管理搜索：按商品名称搜索本店商品，点击一行显示该商品的二维码
 */
public class ProductSearchActivity extends BaseToolBarSearchActivity implements ProdManageContract.View,
        SwipeRefreshLayout.OnRefreshListener, LoadMoreListener {

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.swiperefresh)
    MultiSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.listview)
    LoadMoreListView listView;
    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;

    private ManageProductAdapter adapter;
    private ProdManageContract.Presenter presenter;
    private ReqProdManagerListBean reqProdManagerListBean;

    /**
     * Last page loaded; autoLoadMore asks for the one after it.
     */
    private int currentPage = Integer.valueOf(Constants.LIST_PAGE_START);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_search);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initToolbar(toolbar);
        // The presenter registers itself through setPresenter.
        new ProdManagePresenter(this, getSupportLoaderManager());

        adapter = new ManageProductAdapter(this);
        listView.setAdapter(adapter);
        listView.setLoadMoreListener(this);

        mSwipeRefreshLayout.setSwipeableChildren(new int[]{R.id.listview, R.id.no_data_layout});
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onSearchStart(String query) {
        // The request is built on the first search and then reused, so its page size and type stay
        // fixed and only the name and the page change.
        if (reqProdManagerListBean == null) {
            reqProdManagerListBean = new ReqProdManagerListBean();
            reqProdManagerListBean.setPageSize(Constants.LIST_ITEM_LIMIT);
            reqProdManagerListBean.setType("1");
        }
        reqProdManagerListBean.setName(query);
        // A new keyword always starts again from the first page.
        reqProdManagerListBean.setPage(Constants.LIST_PAGE_START);
        currentPage = Integer.valueOf(Constants.LIST_PAGE_START);
        presenter.refreshManagerList(reqProdManagerListBean);
    }

    @Override
    public void onRefresh() {
        // Results come only from a search, so a pull just stops the spinner.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void autoLoadMore() {
        // Skipped while the swipe spinner shows. The presenter drives that spinner through
        // setProgressIndicator.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            // Must follow a search, because the request object is created only in onSearchStart.
            // currentPage advances only when loadMoreData arrives, so until then a repeat call
            // asks for the same page again.
            reqProdManagerListBean.setPage(String.valueOf(currentPage + 1));
            presenter.loadMoreProdManagerList(reqProdManagerListBean);
        }
    }

    @Override
    public void setProgressIndicator(boolean status) {
        mSwipeRefreshLayout.setRefreshing(status);
    }

    @Override
    public void refreshData(List<ProdManagerBean> data) {
        // Runs before the list is replaced, so the load-more flag reflects the new first page.
        handleLoadMoreStatus(data);
        adapter.setList(data);
        if (adapter.getCount() > 0) {
            convertList();
        } else {
            convertNoData();
        }
        adapter.notifyDataSetChanged();
        // A new query's results start at the top instead of at the previous scroll position.
        listView.scrollToTop();
    }

    @Override
    public void loadMoreData(List<ProdManagerBean> data) {
        // Counted on arrival, so currentPage always names the last page actually received.
        currentPage++;
        handleLoadMoreStatus(data);
        adapter.addList(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * Only a full page means more may follow.
     */
    private void handleLoadMoreStatus(List<ProdManagerBean> data) {
        if (data == null) {
            listView.setCanLoadMore(false);
        } else {
            // If the limit were 10, a page of 10 rows keeps load-more on and a page of 7 turns it
            // off.
            listView.setCanLoadMore(data.size() == Constants.LIST_ITEM_LIMIT_INT);
        }
    }

    @Override
    public void showQRCodeFrag(ProdManagerBean bean) {
        // Opens the code in its own activity and passes the code URL and the product name as
        // extras.
        Intent intent = new Intent(this, ShowProdQRCodeActivity.class);
        intent.putExtra("qrcodeUrl", bean.getQrCode());
        intent.putExtra("qrcodeTitle", bean.getName());
        startActivity(intent);
    }

    @OnItemClick(R.id.listview)
    void onItemClick(int position) {
        // Clicks reach this method through the listener that the generated binding sets on the
        // list.
        showQRCodeFrag(adapter.getItem(position));
    }

    @Override
    public void setPresenter(ProdManageContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }

    public void convertNoData() {
        // The two views are swapped so that exactly one of them is visible.
        no_data_layout.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
    }

    public void convertList() {
        no_data_layout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }
}
