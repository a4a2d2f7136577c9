/*
 * Builds the home screen: a toolbar with a tappable search box and an add button that opens a
 * popup menu, above a pull-to-refresh list whose sections (banners, store categories, recommended
 * products, nearby stores, promotions and product categories) are all held by one HomePageAdapter.
 * Two presenters are created with this fragment passed in, and initData and onRefresh start their
 * loads. The refresh and load callbacks near the end pass whatever arrives into the adapter, and
 * loadFinished stops the refresh spinner. Scrolling the list fades the toolbar from its normal
 * drawable to a solid background. Item clicks come back here through HomeItemClickListener and
 * open detail, list, web or category pages.
 */
package com.zalsator.custom.mainframe.homepage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.view.menu.MenuPopupHelper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalsator.custom.R;
import com.zalsator.custom.appendplug.prodlist.ProdListActivity;
import com.zalsator.custom.appendplug.recommend.RecommendActivity;
import com.zalsator.custom.mainframe.homepage.holder.HomeItemClickListener;
import com.zalsator.custom.mainframe.homepage.holder.StoreItemDecoration;
import com.zalsator.custom.mainframe.homepage.makeorder.CustomeMakeOrderActivity;
import com.zalsator.custom.mainframe.homepage.search.ProdSearhActivity;
import com.zalsator.custom.model.homepage.data.BannerBean;
import com.zalsator.custom.model.homepage.data.PromotionBean;
import com.zalsator.custom.model.store.data.ReqStoreListBean;
import com.zalsator.custom.model.store.data.StoreCategoryBean;
import com.zalsator.custom.model.store.data.StoreListBean;
import com.zalsator.custom.util.AndroidActivitySkipUtil;
import com.zalsator.store.appendplug.qrcode.ScanQRCodeActivity;
import com.zalsator.store.appendplug.qrcode.ShowQRCodeActivity;
import com.zalsator.store.base.BaseToolBarButterKnifeFragment;
import com.zalsator.store.mainFrame.homepage.offlineorder.prodcategory.ProdCategoryListContract;
import com.zalsator.store.mainFrame.homepage.offlineorder.prodcategory.ProdCategoryListPresenter;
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
public class HomePageToolBarFragment extends BaseToolBarButterKnifeFragment implements PopupMenu.OnDismissListener, HomeItemClickListener, HomepageConstruct.View, SwipeRefreshLayout.OnRefreshListener,ProdCategoryListContract.View{
    /**
     * Page size of the recommended-products request built in loadRecommendProd.
     */
    private static final String PRODUCT_RECOMMEND_COUNT = "10";
    /**
     * Page size of the nearby-store request; only the first page is ever requested here, so this
     * large size lets that one page carry the whole list.
     */
    private static final String NEARBY_STORE_COUNT = "1000000";
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.swiperefresh)
    MultiSwipeRefreshLayout mSwipeRefreshLayout;
    private View customView;
    private PopupMenu popupMenu;
    private Menu menu;
    private Unbinder bind;
    /**
     * Running sum of every dy the scroll listener sees, i.e. how far the list is from its top; it
     * drives the toolbar fade in initTitleChange.
     */
    private int mDistanceY;
    /**
     * Single adapter for every home section; the presenter callbacks fill it, and it reports
     * clicks back to this fragment.
     */
    private HomePageAdapter adapter;

    private HomepagePresenter presenter;
    private ProdCategoryListContract.Presenter prodCategoryPresenter;
    /**
     * Banner last clicked; goProdCateActivity matches its id against the category list, possibly
     * after an asynchronous load, so it must be set before that runs.
     */
    private BannerBean selectBanner;
    /**
     * Category list cached after the first banner-driven load; it is null until loadProdCateOK,
     * and while it is null a type 1 banner click triggers the load instead of opening the page.
     */
    private List<ProdCategoryBean> prodCateList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.c_fragment_homepage_toolbar, null);
        // The presenters are created before initView because initView ends in initData, which
        // calls them. ButterKnife.bind must run before initView, initPopMenu and initTitleChange,
        // since all three use the bound toolbar or list. initTitleChange also needs the customView
        // that initView creates.
        presenter = new HomepagePresenter(this, getLoaderManager());
        prodCategoryPresenter = new ProdCategoryListPresenter(this, getLoaderManager());
        bind = ButterKnife.bind(this, view);
        initView();
        initPopMenu();
        initTitleChange();
        return view;
    }

    private void initView() {
        initToolbar(toolbar);
        // The search box is a custom view added into the toolbar, inset by one dimension on the
        // left and right and another on the top and bottom; a tap anywhere on it opens the product
        // search screen.
        customView = View.inflate(getContext(), R.layout.c_homepage_custom_toolbar, null);
        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.MATCH_PARENT);
        int left = getResources().getDimensionPixelSize(R.dimen.view_padding_slarge);
        int top = getResources().getDimensionPixelSize(R.dimen.view_margin_large);
        layoutParams.setMargins(left, top, left, top);
        toolbar.addView(customView, layoutParams);
        customView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ProdSearhActivity.class);
                startActivity(intent);
            }
        });
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Only the add action is handled, but true is returned for every item, so the
                // toolbar treats all menu clicks as consumed.
                int id = item.getItemId();
                if (id == R.id.action_add) {
                    showPopMenu();
                }
                return true;
            }
        });
        // This fragment is registered as the adapter's click listener before initData starts any
        // load.
        adapter = new HomePageAdapter(getActivity(), recyclerView, getFragmentManager());
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new StoreItemDecoration(ContextCompat.getDrawable(getActivity(), R.drawable.c_homepage_divider)));
        adapter.setmItemClickListener(this);
        initData();
        // Only the list's id is given as a swipeable child; a pull calls onRefresh on this
        // fragment.
        mSwipeRefreshLayout.setSwipeableChildren(new int[]{R.id.recyclerview});
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    private int size=0;

    @Override
    protected int getActionBarMenu() {
        return R.menu.homepage_add;
    }

    public void initTitleChange() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy is positive when scrolling down and negative when scrolling up, so the sum
                // returns to 0 when the list is back at its top.
                mDistanceY += dy;
                int toolbarHeight = toolbar.getBottom();
                // The fade spans twice the toolbar's bottom edge. Example: a bottom of 150 px
                // gives fadeDistance 300; at mDistanceY 75, scale is 0.25 and alpha is 63.75,
                // which is cast to 63, so the toolbar is red at about a quarter opacity. Past 300
                // it switches to the solid background and the alternate search-box drawable.
                int fadeDistance=toolbarHeight*2;
                // At exactly 0 the original drawable backgrounds are restored, rather than a
                // colour with alpha 0.
                if (mDistanceY == 0) {
                    toolbar.setBackgroundResource(R.drawable.home_toolbar_normal_bg);
                    customView.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.c_homepage_toolbar_search_normal));
                } else if (mDistanceY <= fadeDistance) {
                    float scale = (float) mDistanceY / fadeDistance;
                    float alpha = (255 * scale);
                    toolbar.setBackgroundColor(Color.argb((int) alpha, 255, 0, 0));
                    customView.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.c_homepage_toolbar_search_normal));
                } else {
                    toolbar.setBackgroundResource(R.color.home_page_toolbar_bg);
                    customView.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.c_homepage_toolbar_search));
                }

            }
        });
    }

    public void initData() {
        // Offline, a section the adapter has nothing for is filled from the database copy through
        // the InDB load, while a section that already has items calls the same load as the online
        // branch.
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

            if(adapter.getPromotionSize()==0){
                presenter.loadPromotionInDB();
            }else{
                presenter.loadPromotion();
            }

        } else {
            presenter.loadBanner();
            presenter.loadStoreCategory();
            presenter.loadPromotion();
            loadRecommendProd();
        }
        // Nearby stores have no database variant and are requested whichever branch ran.
        loadNearbyStore();
    }

    @Override
    public void onRefresh() {
        // On a pull, banners and store categories are reloaded only when the adapter has none; the
        // other sections are requested on every pull.
        if (adapter.getBannerListCount() == 0) presenter.loadBanner();
        if (adapter.getStoreCategoryCount() == 0) presenter.loadStoreCategory();
        loadRecommendProd();
        loadNearbyStore();
        presenter.loadPromotion();
        // refreshBanner also asks for the category list, so a pull that reloads banners requests
        // it from both places.
        prodCategoryPresenter.refreshList();
    }

    public void loadRecommendProd() {
        // Builds a first-page request for PRODUCT_RECOMMEND_COUNT items, with empty category,
        // store and price filters and the fixed type and sales values set here; the results arrive
        // in refreshProductRecommend.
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

    public void loadNearbyStore() {
        // Requests the first page of nearby stores with the fixed scope value and an empty sort;
        // the results arrive in refreshNearbyStores, which ignores a null list.
        ReqStoreListBean reqListBean = new ReqStoreListBean();
        reqListBean.setScope("4");
        reqListBean.setSort("");
        reqListBean.setPage(Constants.LIST_PAGE_START);
        reqListBean.setPageSize(NEARBY_STORE_COUNT);
        presenter.loadNearbyStores(reqListBean);
    }

    private void initPopMenu() {
        // The popup is anchored to the view the toolbar finds for the add action, and its entries
        // come from the c_homepage_more menu.
        popupMenu = new PopupMenu(getActivity(), toolbar.findViewById(R.id.action_add));
        menu = popupMenu.getMenu();
        popupMenu.setOnDismissListener(this);
        MenuInflater menuInflater = getActivity().getMenuInflater();
        menuInflater.inflate(R.menu.c_homepage_more, menu);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Each of the three entries checks login first and opens the login screen instead
                // when the user is not logged in; scan also passes SCAN_TAG set to
                // SCAN_FROM_HOMEPAGE. An id matching no case does nothing.
                switch (item.getItemId()) {
                    case R.id.scan:
                        if (AndroidActivitySkipUtil.isLogin(getActivity())) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("SCAN_TAG", Constants.SCAN_FROM_HOMEPAGE);
                            Intent intent1 = new Intent(getActivity(), ScanQRCodeActivity.class);
                            intent1.putExtras(bundle);
                            startActivity(intent1);
                        } else {
                            AndroidActivitySkipUtil.showLoginActivity(getActivity());
                        }
                        break;
                    case R.id.gathering:
                        if (AndroidActivitySkipUtil.isLogin(getActivity())) {
                            Intent intent2 = new Intent(getActivity(), ShowQRCodeActivity.class);
                            startActivity(intent2);
                        } else {
                            AndroidActivitySkipUtil.showLoginActivity(getActivity());
                        }
                        break;
                    case R.id.makeorder:
                        if (AndroidActivitySkipUtil.isLogin(getActivity())) {
                            Intent intent3 = new Intent(getActivity(), CustomeMakeOrderActivity.class);
                            startActivity(intent3);
                        } else {
                            AndroidActivitySkipUtil.showLoginActivity(getActivity());
                        }
                        break;
                }

                // false is returned for every item, whether it was handled or not.
                return false;
            }
        });
        // force the popup menu to show item icons
        try {
            // Reads the support PopupMenu's private mPopup field by reflection and casts it to
            // MenuPopupHelper. If the field is missing or of another type, the exception is
            // printed and the menu still shows, just without forced icons.
            Field mPopup = popupMenu.getClass().getDeclaredField("mPopup");
            mPopup.setAccessible(true);
            MenuPopupHelper mPopupHelper = (MenuPopupHelper) mPopup.get(popupMenu);
            mPopupHelper.setForceShowIcon(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showPopMenu() {
        popupMenu.show();
    }

    @Override
    protected Unbinder getBinder() {
        // Returns the Unbinder saved in onCreateView to the base class.
        return bind;
    }

    @Override
    public void onDismiss(PopupMenu menu) {
    }

    @Override
    public void onBannerItemClick(int position, BannerBean data) {
        // Stored before the type check, so goProdCateActivity can match this banner whether it
        // runs now or later from loadProdCateOK; banners of any other type do nothing.
        selectBanner=data;
        String type = data.getType();
        if("1".equals(type)){ //1为商品类型banner点击进入二级页
            // When the list is not loaded yet, this click fetches it and loadProdCateOK opens the
            // page.
            if(prodCateList!=null){
                goProdCateActivity();
            }else{
                presenter.loadProdCateList();
            }
        }else if("2".equals(type)){ //2为商品点击进入该商品详情
            AndroidActivitySkipUtil.goToProdDetail(this.getContext(),data.getId());
        }
    }

    @Override
    public void onLookMoreClick() {
        // Opens the recommend page with no extras, unlike goProdCateActivity, which sends the
        // category bundle to the same activity.
        Intent intent = new Intent();
        intent.setClass(getContext(), RecommendActivity.class);
        startActivity(intent);
    }

    @Override
    public void onProdItemClick(int position, ProdManagerBean prodManagerBean) {
        AndroidActivitySkipUtil.goToProdDetail(this.getContext(),prodManagerBean.getId());
    }

    @Override
    public void onNearbyStoreItemClick(int position, StoreListBean bean) {
        AndroidActivitySkipUtil.goToStoreDetail(this.getContext(),bean.getId());
    }

    @Override
    public void onPromotionItemClick(PromotionBean promotionBean) {

        // Three promotion types from Constants are handled and any other type is ignored; the list
        // type opens ProdListActivity with a bundle of type 4 that carries the promotion and its
        // title.
        if(Constants.PROMOTION_PROD_LIST.equals(promotionBean.getType())){

            Intent intent = new Intent();
            intent.setClass(this.getContext(), ProdListActivity.class);
            ProdCateBundleBean prodCateBundleBean=new ProdCateBundleBean();
            prodCateBundleBean.setTitle(promotionBean.getTitle());
            prodCateBundleBean.setPromotionBean(promotionBean);
            prodCateBundleBean.setType("4");

            Bundle bundle = new Bundle();
            bundle.putParcelable("bundleData", prodCateBundleBean);
            intent.putExtras(bundle);
            startActivity(intent);

        }else if(Constants.PROMOTION_PROD_ITEM.equals(promotionBean.getType())){

            // For an item promotion, the product id is taken from getProdContent.
            AndroidActivitySkipUtil.goToProdDetail(this.getContext(),promotionBean.getProdContent());

        }else if(Constants.PROMOTION_URL.equals(promotionBean.getType())){
            // A URL promotion opens the web screen, titled with the promotion title.
            AndroidActivitySkipUtil.startWebActivity(getActivity(),promotionBean.getTitle(),promotionBean.getUrlContent());
        }
    }

    @Override
    public void setProgressIndicator(boolean active) {
    }

    @Override
    public void loadFinished() {
        // Clears the pull-to-refresh spinner started by a pull.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void refreshList(List<ProdCategoryBean> list) {
        // Product categories from prodCategoryPresenter go to the adapter here.
        adapter.setThareList(list);
    }

    @Override
    public void setPresenter(ProdCategoryListPresenter presenter) {
        // Replaces the category presenter that onCreateView created.
        this.prodCategoryPresenter = presenter;
    }

    @Override
    public void refreshBanner(List<BannerBean> data) {
        adapter.setBannerList(data);
        // After new banners arrive, the product category list is refreshed too, and its result
        // lands in refreshList.
        prodCategoryPresenter.refreshList();
    }

    @Override
    public void refreshStoreCategory(List<StoreCategoryBean> data) {
        adapter.setStoreCategoryList(data);
    }

    @Override
    public void refreshProductRecommend(List<ProdManagerBean> data) {
        // A null list is ignored, which leaves the current recommendations on screen.
        if (null != data) {
            adapter.setProductRecommendList(data);
        }
    }

    @Override
    public void refreshNearbyStores(List<StoreListBean> list) {
        if (list != null) {
            adapter.setNearbyStoreList(list);
        }
    }

    @Override
    public void loadProdCateOK(List<ProdCategoryBean> list) {
        // Only a banner click loads this list; see onBannerItemClick.
        prodCateList=list;
        goProdCateActivity();
    }

    @Override
    public void loadPromotionOK(List<PromotionBean> list) {
        if(list!=null) {
            adapter.setPromotionList(list);
        }
    }

    @Override
    public void setPresenter(HomepageConstruct.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        // Returns the host activity, so every getContext call in this class, including the network
        // check in initData and the intents, uses the activity; it is null once the fragment is
        // detached.
        return getActivity();
    }

    public void goProdCateActivity(){
        // Requires prodCateList and selectBanner to be set. The first category whose id equals the
        // banner's id becomes the selected item. Example: a banner id of 7 with category ids 3, 7
        // and 9 selects the second. With no match, no item is selected and the page still opens
        // with the full list.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        ProdCateBundleBean bean=new ProdCateBundleBean();
        for (int i = 0; i < prodCateList.size(); i++) {
            ProdCategoryBean item=prodCateList.get(i);
            if(item.getId().equals(selectBanner.getId())){
                bean.setSelItem(item);
                break;
            }
        }
        bean.setTitle(getString(R.string.product));
        bean.setDataList(prodCateList);
        bundle.putParcelable("bundleData",bean);
        intent.putExtras(bundle);
        intent.setClass(this.getContext(), RecommendActivity.class);
        startActivity(intent);
    }
}
