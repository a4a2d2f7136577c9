/*
 * Runs the home screen: one RecyclerView, through HomePageAdapter, shows banners, store
 * categories, recommended products and nearby stores. HomepagePresenter loads each section and
 * hands the results back through the refresh* callbacks. initData decides per section whether to
 * read cached database data or call the network loaders, and onRefresh reloads only what is
 * missing or always changing. The popup menu offers scan and gathering, and both need a login. A
 * banner click of type "1" needs the product category list: once cached in prodCateList it opens
 * RecommendActivity through goProdCateActivity, otherwise it only asks the presenter to load the
 * list.
 */
package com.zalsator.custom.mainframe.homepage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.view.menu.MenuPopupHelper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalsator.custom.R;
import com.zalsator.custom.appendplug.recommend.RecommendActivity;
import com.zalsator.custom.mainframe.homepage.holder.HomeItemClickListener;
import com.zalsator.custom.mainframe.homepage.holder.StoreItemDecoration;
import com.zalsator.custom.mainframe.homepage.search.ProdSearhActivity;
import com.zalsator.custom.model.homepage.data.BannerBean;
import com.zalsator.custom.model.homepage.data.PromotionBean;
import com.zalsator.custom.model.store.data.ReqStoreListBean;
import com.zalsator.custom.model.store.data.StoreCategoryBean;
import com.zalsator.custom.model.store.data.StoreListBean;
import com.zalsator.custom.util.AndroidActivitySkipUtil;
import com.zalsator.store.appendplug.qrcode.ScanQRCodeActivity;
import com.zalsator.store.appendplug.qrcode.ShowQRCodeActivity;
import com.zalsator.store.base.BaseButterKnifeFragment;
import com.zalsator.store.model.orderofflinemanager.data.ProdCateBundleBean;
import com.zalsator.store.model.orderofflinemanager.data.ProdCategoryBean;
import com.zalsator.store.model.prodmanager.data.ProdManagerBean;
import com.zalsator.store.model.prodmanager.data.ReqProdManagerListBean;
import com.zalsator.store.util.Constants;
import com.zalsator.store.util.NetUtil;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 首页
 */

public class HomePageFragment extends BaseButterKnifeFragment implements PopupMenu.OnDismissListener, HomeItemClickListener, HomepageConstruct.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.swiperefresh)
    MultiSwipeRefreshLayout mSwipeRefreshLayout;

    private Unbinder bind;
    private HomePageAdapter adapter;
    private Menu menu;
    private PopupMenu popupMenu;
    private HomepagePresenter presenter;
    /**
     * Filled only by loadProdCateOK; while it is null, category banners trigger a load instead of
     * navigation.
     */
    private List<ProdCategoryBean> prodCateList;
    /**
     * The banner last clicked, remembered so goProdCateActivity can match its id against the
     * category list.
     */
    private BannerBean selectBanner;
    /**
     * Page sizes are kept as strings because the request beans take strings.
     */
    private static final String PRODUCT_RECOMMEND_COUNT = "10";
    private static final String NEARBY_STORE_COUNT = "30";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.c_fragment_homepage, null);
        presenter = new HomepagePresenter(this, getLoaderManager());
        bind = ButterKnife.bind(this, view);
        initView();
        initPopMenu();
        return view;
    }

    private void initView() {
        // The adapter receives the RecyclerView and the fragment manager as well as the activity.
        adapter = new HomePageAdapter(getActivity(), recyclerView, getFragmentManager());
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new StoreItemDecoration(ContextCompat.getDrawable(getActivity(), R.drawable.c_homepage_divider)));
        adapter.setmItemClickListener(this);
        // Loads data straight away, without turning on the spinner; only loadFinished ever stops
        // it.
        initData();

        mSwipeRefreshLayout.setSwipeableChildren(R.id.recyclerview);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    public void initData() {
        // Offline, each section is read from the database only while the adapter holds none of it;
        // otherwise the normal loader is called. For example, with no network and no banners yet,
        // loadBannerInDB runs; with banners already shown, loadBanner runs.
        if (!NetUtil.hasNetwork(getContext())) {
            if (adapter.getBannerListCount() == 0) {
                presenter.loadBannerInDB();
            } else {
                presenter.loadBanner();
            }

            if (adapter.getStoreCategoryCount() == 0) {
                presenter.loadStoreCategoryInDB();
            } else {
                presenter.loadStoreCategory();
            }

            if (adapter.getProductRecommendCount() == 0) {
                presenter.loadProductRecommendInDB();
            } else {
                loadRecommendProd();
            }
        } else {
            presenter.loadBanner();
            presenter.loadStoreCategory();
            loadRecommendProd();
        }
        // Nearby stores are requested in every case, with no database fallback.
        loadNearbyStore();
    }

    @Override
    public void onRefresh() {
        // Banners and store categories are fetched again only when the adapter is empty for them.
        // Recommended products and nearby stores are always fetched again.
        if (adapter.getBannerListCount() == 0) {
            presenter.loadBanner();
        }

        if (adapter.getStoreCategoryCount() == 0) {
            presenter.loadStoreCategory();
        }

        loadRecommendProd();
        loadNearbyStore();
    }

    /**
     * Asks for the first page of PRODUCT_RECOMMEND_COUNT (10) products, with fixed type and sales
     * values; category, store and price are left empty.
     */
    public void loadRecommendProd() {
        ReqProdManagerListBean reqBean = new ReqProdManagerListBean();
        reqBean.setCategory("");
        reqBean.setType("2");
        reqBean.setStore("");
        reqBean.setSales("1");
        reqBean.setPrice("");
        reqBean.setPageSize(PRODUCT_RECOMMEND_COUNT);
        reqBean.setPage(Constants.LIST_PAGE_START);
        presenter.loadProductRecommend(reqBean);
    }

    /**
     * Asks for the first page of NEARBY_STORE_COUNT (30) stores with a fixed scope; the
     * coordinates, category, sort and keyword are left empty.
     */
    public void loadNearbyStore() {
        ReqStoreListBean reqListBean = new ReqStoreListBean();
        reqListBean.setCategory("");
        reqListBean.setScope("4");
        reqListBean.setSort("");
        reqListBean.setKeyWord("");
        reqListBean.setLon("");
        reqListBean.setLat("");
        reqListBean.setPage(Constants.LIST_PAGE_START);
        reqListBean.setPageSize(NEARBY_STORE_COUNT);
        presenter.loadNearbyStores(reqListBean);
    }

    private void initPopMenu() {
        // The menu is anchored to iv_more. showPopMenu marks that icon as selected, and onDismiss
        // clears it again.
        popupMenu = new PopupMenu(getActivity(), iv_more);
        menu = popupMenu.getMenu();
        popupMenu.setOnDismissListener(this);
        MenuInflater menuInflater = getActivity().getMenuInflater();
        menuInflater.inflate(R.menu.c_homepage_more, menu);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    // Scan and gathering both open their screen only for a logged-in user;
                    // otherwise the login screen opens instead.
                    case R.id.scan:
                        if (AndroidActivitySkipUtil.isLogin(getActivity())){
                            Bundle bundle = new Bundle();
                            bundle.putInt("SCAN_TAG", Constants.SCAN_FROM_HOMEPAGE);
                            Intent intent = new Intent(getActivity(), ScanQRCodeActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }else {
                            AndroidActivitySkipUtil.showLoginActivity(getActivity());
                        }
                        break;

                    case R.id.gathering:
                        if (AndroidActivitySkipUtil.isLogin(getActivity())){
                            Intent intent = new Intent(getActivity(), ShowQRCodeActivity.class);
                            startActivity(intent);
                        }else {
                            AndroidActivitySkipUtil.showLoginActivity(getActivity());
                        }
                        break;
                }
                return false;
            }
        });

        // Force the popup menu to show item icons (mPopup is a private support-library field)
        try {
            Field field = popupMenu.getClass().getDeclaredField("mPopup");
            field.setAccessible(true);
            MenuPopupHelper helper = (MenuPopupHelper) field.get(popupMenu);
            helper.setForceShowIcon(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showPopMenu() {
        iv_more.setSelected(true);
        popupMenu.show();
    }

    @Override
    protected Unbinder getBinder() {
        return bind;
    }

    @OnClick(R.id.ll_search)
    public void goSearch() {
        Intent intent = new Intent(getActivity(), ProdSearhActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.iv_more)
    public void showMore() {
        showPopMenu();
    }

    @Override
    public void onDismiss(PopupMenu menu) {
        iv_more.setSelected(false);
    }

    @Override
    public void onBannerItemClick(int position, BannerBean data) {
        selectBanner = data;
        String type = data.getType();
        // Type "1" leads to a product category and type "2" to a product detail; any other type
        // does nothing beyond remembering the banner.
        if ("1".equals(type)) {
            if (prodCateList != null) {
                goProdCateActivity();
            } else {
                presenter.loadProdCateList();
            }
        } else if ("2".equals(type)) {
            AndroidActivitySkipUtil.goToProdDetail(getContext(), data.getId());
        }
    }

    @Override
    public void onLookMoreClick() {
        Intent intent = new Intent();
        intent.setClass(getContext(),RecommendActivity.class);
        startActivity(intent);
    }

    @Override
    public void onProdItemClick(int position, ProdManagerBean prodManagerBean) {
        AndroidActivitySkipUtil.goToProdDetail(getContext(), prodManagerBean.getId());
    }

    @Override
    public void onPromotionItemClick(PromotionBean promotionBean) {

    }

    @Override
    public void onNearbyStoreItemClick(int position, StoreListBean bean) {
        AndroidActivitySkipUtil.goToStoreDetail(getContext(), bean.getId());
    }

    @Override
    public void setProgressIndicator(boolean status) {

    }

    @Override
    public void loadFinished() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void refreshBanner(List<BannerBean> data) {
        adapter.setBannerList(data);
    }

    @Override
    public void refreshStoreCategory(List<StoreCategoryBean> data) {
        adapter.setStoreCategoryList(data);
    }

    @Override
    public void refreshProductRecommend(List<ProdManagerBean> data) {
        adapter.setProductRecommendList(data);
    }

    @Override
    public void refreshNearbyStores(List<StoreListBean> list) {
        adapter.setNearbyStoreList(list);
    }


    @Override
    public void loadProdCateOK(List<ProdCategoryBean> list) {
        // Only caches the list; opening the category screen waits for the next category banner
        // click.
        prodCateList = list;
    }

    @Override
    public void loadPromotionOK(List<PromotionBean> list) {

    }

    @Override
    public void setPresenter(HomepageConstruct.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    /**
     * Needs prodCateList and selectBanner to be set. It picks the first category whose id equals
     * the banner id; for example, banner id "7" against ids "3" and "7" selects the second item.
     * If nothing matches, no selected item is set, but the full list is still passed.
     */
    public void goProdCateActivity() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();

        ProdCateBundleBean bean = new ProdCateBundleBean();
        for (int i = 0; i < prodCateList.size(); i++) {
            ProdCategoryBean item = prodCateList.get(i);
            if (item.getId().equals(selectBanner.getId())) {
                bean.setSelItem(item);
                break;
            }
        }

        bean.setTitle(getString(R.string.product));
        bean.setDataList(prodCateList);
        bundle.putParcelable("bundleData", bean);
        intent.putExtras(bundle);
        intent.setClass(getContext(),RecommendActivity.class);
        startActivity(intent);
    }
}
