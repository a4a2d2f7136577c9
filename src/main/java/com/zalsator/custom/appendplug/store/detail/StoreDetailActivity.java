/*
 * Shows one store's detail followed by a paged list of its products, with pull-to-refresh and
 * load-more. On start it reads the store id from the intent and creates the presenter, which
 * registers itself through setPresenter, then triggers onRefresh. The presenter returns the store
 * bean to refreshStoreInfo, which makes it the only row and then asks for the first product page.
 * Later pages are requested by autoLoadMore and arrive in refreshLoadMoreProds. The adapter
 * reports row taps back here through StoreDetailListener; a tap opens an image viewer, a map, a
 * panorama, the dialer or a product page.
 */
package com.zalsator.custom.appendplug.store.detail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.custom.R;
import com.zalsator.custom.appendplug.image.ImageZoomActivity;
import com.zalsator.custom.appendplug.image.ImageZoomBean;
import com.zalsator.custom.appendplug.map.overlay.StoreOverlayMapActivity;
import com.zalsator.custom.appendplug.map.panorama.StorePanoramaActivity;
import com.zalsator.custom.model.store.data.StoreDetailBean;
import com.zalsator.custom.util.AndroidActivitySkipUtil;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.model.prodmanager.data.ProdManagerBean;
import com.zalsator.store.model.prodmanager.data.ReqProdManagerListBean;
import com.zalsator.store.util.CheckLogicUtil;
import com.zalsator.store.util.Constants;
import com.zalsator.store.util.ToastUtil;
import com.zalsator.store.view.LoadMoreListener;
import com.zalsator.store.view.LoadMoreRecycleView;
import com.zalsator.store.view.MultiSwipeRefreshLayout;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the contract's view, the adapter's row listener, the refresh listener and the load-more
 * listener, so all four kinds of callback land in this one object.
 */
public class StoreDetailActivity extends BaseToolBarTitleActivity implements StoreDetailConstract.View, StoreDetailListener, SwipeRefreshLayout.OnRefreshListener, LoadMoreListener {
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.swiperefresh)
    MultiSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;
    @BindView(R.id.recycle_view)
    LoadMoreRecycleView recyclerView;

    private StoreDetailConstract.Presenter presenter;
    private String storeID;
    private StoreDetailAdapter adapter;

    /**
     * Last product page shown: it starts at the parsed LIST_PAGE_START, is reset on each store
     * refresh and only grows when a load-more page arrives.
     */
    private int currentPage = Integer.valueOf(Constants.LIST_PAGE_START);
    /**
     * Product query reused across refreshes and pages; it is created on the first store result, so
     * it stays null until then.
     */
    private ReqProdManagerListBean reqProdManagerListBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_detail);
        ButterKnife.bind(this);
        // The result is not kept because the presenter's constructor calls setPresenter(this),
        // which fills the presenter field before initView triggers the first load.
        new StoreDetailPresenter(this, getSupportLoaderManager());
        initView();
    }

    private void initView() {
        initToolbar(toolbar);
        setToolbarTitle(getString(R.string.store_detail));
        setBackBtnStatus(true);
        // The caller passes the store id under the "bundleData" extra, and every store and product
        // request sends it.
        storeID = getIntent().getExtras().getString("bundleData");
        initRecycleView();

        // Both the list and the no-data layout are registered, since convertList and convertNoData
        // swap which one is visible.
        mSwipeRefreshLayout.setSwipeableChildren(new int[]{R.id.recycle_view, R.id.no_data_layout});
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Posted so the spinner is set once the layout is attached; the first load then starts
        // just as a manual pull would.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                onRefresh();
            }
        });
    }

    private void initRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new StoreDetailAdapter(this);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadMoreListener(this);

    }

    @Override
    protected int getActionBarMenu() {

        return 0;
    }

    /**
     * Shows the empty-state layout in place of the list; convertList does the reverse, so only one
     * of the two is visible at a time.
     */
    public void convertNoData() {
        no_data_layout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    public void convertList() {
        no_data_layout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setProgressIndicator(boolean status) {
        // The presenter turns this on when a loader is created and off when it finishes, and
        // autoLoadMore reads the same state to skip requests while any load runs.
        mSwipeRefreshLayout.setRefreshing(status);
    }

    @Override
    public void refreshStoreInfo(StoreDetailBean storeDetailBean) {
        // The raw list holds mixed row types; it is replaced by the store bean alone, so the store
        // always sits at position 0 and product rows appended later follow it.
        List datas = new ArrayList();
        datas.add(storeDetailBean);
        adapter.setList(datas);
        adapter.notifyDataSetChanged();

        /** 请求产品列表 */
        if (reqProdManagerListBean == null) {
            reqProdManagerListBean = new ReqProdManagerListBean();
            reqProdManagerListBean.setType("1");
            reqProdManagerListBean.setPageSize(Constants.LIST_ITEM_LIMIT);
        }
        // Set on every refresh together with the page reset below, so a pull-to-refresh restarts
        // paging from the first page of this store.
        reqProdManagerListBean.setStore(storeID);
        currentPage = Integer.valueOf(Constants.LIST_PAGE_START);
        reqProdManagerListBean.setPage(Constants.LIST_PAGE_START);
        presenter.refreshSotreProds(reqProdManagerListBean);
    }

    @Override
    public void refreshProds(List<ProdManagerBean> prodList) {
        // Treated as the first page and appended after the store row that refreshStoreInfo just
        // placed alone in the list.
        handleLoadMoreStatus(prodList);
        adapter.addList(prodList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshLoadMoreProds(List<ProdManagerBean> prodList) {
        // Advanced only once a page has arrived; for example, from a start of 1 the first
        // load-more asks for page 2, and on success currentPage becomes 2, so the next request
        // asks for 3.
        currentPage++;
        handleLoadMoreStatus(prodList);
        adapter.addList(prodList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Allows more loading only after a full page. With a limit of 10, a page of 10 items may have
     * a successor, while 7 items or a null list ends paging.
     */
    private void handleLoadMoreStatus(List<?> data) {
        if (data == null) {
            recyclerView.setCanLoadMore(false);
        } else {
            recyclerView.setCanLoadMore(data.size() == Constants.LIST_ITEM_LIMIT_INT);
        }
    }

    @Override
    public void setPresenter(StoreDetailConstract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onItemClick(ProdManagerBean prodBean) {
        // Rows without a product id are ignored rather than opening a detail page with no id.
        if (!Strings.isNullOrEmpty(prodBean.getId())) {
            AndroidActivitySkipUtil.goToProdDetail(getContext(), prodBean.getId());
        }
    }

    @Override
    public void onClickImage(StoreDetailBean storeDetailBean) {
        List<String> imageList = storeDetailBean.getImageList();

        // Each image URL is wrapped in an ImageZoomBean, and the whole list goes to the zoom
        // screen under "bundleData"; an empty or missing list only shows a toast.
        if (!CheckLogicUtil.isEmpty(imageList)) {
            ArrayList<ImageZoomBean> imageZoomBeanArrayList = new ArrayList<>();
            ImageZoomBean bean;
            for (String item : imageList) {
                bean = new ImageZoomBean();
                bean.setImgUrl(item);
                imageZoomBeanArrayList.add(bean);
            }

            Intent intent = new Intent(this, ImageZoomActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("bundleData", imageZoomBeanArrayList);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            ToastUtil.showToast(this, R.string.store_image_is_empty);
        }
    }

    @Override
    public void onClickAddr(StoreDetailBean storeDetailBean) {
        // Opens the map only when the coordinates pass the check; otherwise the tap does nothing.
        if (CheckLogicUtil.isValidLonLat(storeDetailBean.getLon(), storeDetailBean.getLat())) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putParcelable("bundleData", storeDetailBean);
            intent.putExtras(bundle);
            intent.setClass(this, StoreOverlayMapActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onClickPanorama(StoreDetailBean storeDetailBean) {
        // Uses the same coordinate check as onClickAddr and passes the whole store bean as a
        // parcelable.
        if (CheckLogicUtil.isValidLonLat(storeDetailBean.getLon(), storeDetailBean.getLat())) {
            Intent intent = new Intent(this, StorePanoramaActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("bundleData", storeDetailBean);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void onClickPhone(StoreDetailBean storeDetailBean) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + storeDetailBean.getPhone()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    @Override
    public void onRefresh() {
        // Only the store is loaded here; products are requested from refreshStoreInfo once the
        // store arrives, so the two loads run one after the other.
        presenter.refreshStoreInfo(storeID);
    }

    @Override
    public void autoLoadMore() {
        // Skipped while the spinner shows. The presenter turns the spinner on for every loader, so
        // this check covers the first load, a pull-to-refresh and a load-more already running.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            // Asks for the page after the last one shown; currentPage itself moves only when the
            // result arrives.
            reqProdManagerListBean.setPage(String.valueOf(currentPage + 1));
            presenter.loadMoreSotreProds(reqProdManagerListBean);
        }
    }
}
