/*
 * Shows one product's details and its store. From here the user can add the product to the cart,
 * buy it at once, open its HTML description, see the store on a map or dial the store. onCreate
 * binds the views and builds a ProdDetailPresenter, then initView reads the product id and queues
 * the first refresh. onRefresh asks the presenter to load the product, and results come back
 * through the ProdDetailConstract.View methods such as refreshProdInfo and setProgressIndicator.
 * refreshProdInfo stores the bean in curDetailBean, and each click handler returns without acting
 * while that field is null.
 */
package com.zalsator.custom.appendplug.proddetail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.zalsator.custom.R;
import com.zalsator.custom.appendplug.map.overlay.StoreOverlayMapActivity;
import com.zalsator.custom.appendplug.order.ConfirmOrderActivity;
import com.zalsator.custom.model.cart.data.ReqAddProd;
import com.zalsator.custom.model.store.data.StoreDetailBean;
import com.zalsator.custom.util.AndroidActivitySkipUtil;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.model.ordermanager.data.OrderManagerProdBean;
import com.zalsator.store.model.ordermanager.data.OrderManagerStoreBean;
import com.zalsator.store.model.ordermanager.data.StoreBean;
import com.zalsator.store.model.prodmanager.data.ProdDetailBean;
import com.zalsator.store.util.CheckLogicUtil;
import com.zalsator.store.util.DialogUtils;
import com.zalsator.store.util.LevelUtil;
import com.zalsator.store.util.NetUtil;
import com.zalsator.store.util.ToastUtil;
import com.zalsator.store.view.MultiSwipeRefreshLayout;
import com.zalsator.store.util.Constants;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.List;

public class ProdDetailActivity extends BaseToolBarTitleActivity implements ProdDetailConstract.View,
        SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.prod_name)
    TextView prod_name;
    @BindView(R.id.prod_price)
    TextView prod_price;
    @BindView(R.id.prod_sale)
    TextView prod_sale;
    @BindView(R.id.prod_info)
    TextView prod_info;
    @BindView(R.id.prod_detail_indicate)
    TextView prod_detail_indicate; //商品图片指示
    @BindView(R.id.store_detail_name)
    TextView store_detail_name;
    @BindView(R.id.store_detail_lev)
    ImageView store_detail_lev;
    @BindView(R.id.store_detail_addr)
    TextView store_detail_addr;
    @BindView(R.id.store_detail_phone)
    TextView store_detail_phone;
    @BindView(R.id.store_detail_addr_llyt)
    LinearLayout store_detail_addr_llyt;
    @BindView(R.id.store_detail_phone_llyt)
    LinearLayout store_detail_phone_llyt;

    @BindView(R.id.sale_toast_relt)
    RelativeLayout sale_toast_relt; //已下架

    @BindView(R.id.add_shop_cart)
    TextView add_shop_cart; //加入购物车
    @BindView(R.id.buy_it_now)
    TextView buy_it_now;//立即购买
    /**
     * Assigned only in setPresenter. onRefresh and clickAddShopCart call through it, so it must be
     * set before the first refresh runs.
     */
    private ProdDetailConstract.Presenter presenter;
    /**
     * Taken from the "bundleData" extra in initView and passed unchanged to every load.
     */
    private String prodID;
    /**
     * Holds the last bean given to refreshProdInfo and is null until then. The click handlers and
     * updateIndicate read it.
     */
    private ProdDetailBean curDetailBean;
    /**
     * Created lazily by setProgressNoInterrupt and reused afterwards.
     */
    private MaterialDialog materialDialog;
    @BindView(R.id.prod_nestedscrollview)
    NestedScrollView prod_nestedscrollview;
    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;
    @BindView(R.id.prod_go_html)
    RelativeLayout prod_go_html;
    @BindView(R.id.swiperefresh)
    MultiSwipeRefreshLayout mSwipeRefreshLayout;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_activity_prod_detail);
        ButterKnife.bind(this);
        // No reference to the presenter is kept here; the presenter field is filled only through
        // setPresenter.
        new ProdDetailPresenter(this, getSupportLoaderManager());
        initView();
    }


    private void initView(){
        initToolbar(toolbar);
        setToolbarTitle(R.string.prod_detail);
        setBackBtnStatus(true);
        prodID = getIntent().getExtras().getString("bundleData");
        // Both the content scroll view and the empty layout are listed, so pull-to-refresh works
        // whichever of them convertNoData or convertList has made visible.
        mSwipeRefreshLayout.setSwipeableChildren(new int[]{R.id.prod_nestedscrollview, R.id.no_data_layout});
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        //自动加载一页数据
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                // The post defers the first load until after onCreate has returned, instead of
                // starting it in the middle of setup.
                onRefresh();
            }
        });
    }
    /**
     * Shows the empty layout and hides the content; convertList does the reverse, so exactly one
     * of the two is visible after either call.
     */
    public void convertNoData(){
        no_data_layout.setVisibility(View.VISIBLE);
        prod_nestedscrollview.setVisibility(View.GONE);
    }
    public void convertList(){
        no_data_layout.setVisibility(View.GONE);
        prod_nestedscrollview.setVisibility(View.VISIBLE);
    }
    @Override
    public void setProgressIndicator(final boolean status){
        // Drives the pull-to-refresh spinner, which is separate from the blocking dialog in
        // setProgressNoInterrupt.
        mSwipeRefreshLayout.setRefreshing(status);
    }
    /**
     * One dialog is created on first use and reused; dismissing it closes its window and the next
     * call shows the same instance again.
     */
    @Override
    public void setProgressNoInterrupt(boolean active) {
        if (materialDialog == null){
            materialDialog = DialogUtils.createDialogInstance(this, null, getString(R.string.is_doing));
        }
        if (active) {
            materialDialog.show();
        } else {
            materialDialog.dismiss();
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Only a dialog that has been created is hidden, so the progress window does not stay up
        // after the activity stops being visible.
        if (materialDialog != null){
            DialogUtils.hideIndeterminateProgress(materialDialog);
        }
    }
    @Override
    public void refreshProdInfo(ProdDetailBean prodDetailBean){
        // The bean is stored before any view is updated, so updateIndicate and the click handlers
        // see the new data.
        curDetailBean = prodDetailBean;
        ProdDetailBean.ProductBean prodBean = prodDetailBean.getProduct();
        if(prodBean != null){
            prod_name.setText(prodBean.getName());
            prod_price.setText(getString(R.string.money_head_with_space, prodBean.getPrice()));
            prod_sale.setText(getString(R.string.sold_num, prodBean.getSales()));
            if(TextUtils.isEmpty(prodBean.getProfile())){
                prod_info.setText(R.string.not_have_prod_desc);
            }else {
                prod_info.setText(prodBean.getProfile());
            }
            // A null status object leaves status empty, and that falls into the off-sale branch.
            String status = "";
            if(prodBean.getStatus() != null)
                status = prodBean.getStatus().getId();
            // The product counts as on sale only when the status id is "1" and the quantity is not
            // "0". For example, status "1" with quantity "5" hides the off-sale banner and enables
            // both buttons, while status "1" with quantity "0" shows the banner and disables them.
            // A null quantity counts as in stock.
            if ("1".equals(status) && !"0".equals(prodBean.getQuantity())) {
                sale_toast_relt.setVisibility(View.GONE);
                buy_it_now.setEnabled(true);
                add_shop_cart.setEnabled(true);
            }else {
                sale_toast_relt.setVisibility(View.VISIBLE);
                buy_it_now.setEnabled(false);
                add_shop_cart.setEnabled(false);
            }
            final List<ProdDetailBean.ProductBean.ImageBean> image=prodBean.getImage();
            // With no images, the banner and the indicator keep whatever they showed before.
            if(!CheckLogicUtil.isEmpty(image)){
                // Looping is turned on only when there are two or more images.
                convenientBanner.setCanLoop(image.size() > 1);
                convenientBanner.setPages(
                        new CBViewHolderCreator<ImageHolderView>() {
                            @Override
                            public ImageHolderView createHolder() {
                                return new ImageHolderView();
                            }
                        }, image)
                        .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                updateIndicate(position);
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });
                // Sets the indicator for the first page here, because onPageSelected is tied to
                // page changes.
                updateIndicate(0);
            }
        }
        ProdDetailBean.StoreBean storeBean = prodDetailBean.getStore();
        // Store fields are filled independently of the product. A missing store leaves the
        // previous store text in place.
        if(storeBean != null){
            store_detail_name.setText(storeBean.getName());
            String storeLev = storeBean.getLevel();
            LevelUtil.showStoreLevel(storeLev, store_detail_lev);
            store_detail_addr.setText(storeBean.getAddr());
            store_detail_phone.setText(storeBean.getPhone());
        }
    }
    private void updateIndicate(int index){
        // Shows a one-based position against the image count: with three images, position 0 passes
        // 1 and 3 to the format string. It relies on curDetailBean having a product with images,
        // which refreshProdInfo ensures before it calls this.
        prod_detail_indicate.setText(getString(R.string.prod_detail_indicate, index+1, curDetailBean.getProduct().getImage().size()));
    }
    @OnClick(R.id.prod_go_html)
    public void goTOHtml(){
        // The HTML description opens only when a loaded product has a non-empty desc. The whole
        // detail bean goes along as the "bundleData" parcelable.
        if(curDetailBean == null || curDetailBean.getProduct() == null ||
                Strings.isNullOrEmpty(curDetailBean.getProduct().getDesc())){
            return;
        }
            Intent intent = new Intent(this, ProdDetailHtmlActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("bundleData", curDetailBean);
            intent.putExtras(bundle);
            startActivity(intent);
    }

    @Override
    public void refreshAddShoppingCart(){
        // This presenter callback only shows the added-to-cart message.
        showMsg(R.string.prod_add_to_shop_car);
    }
    @Override
    public void buyItNow(String orderID){
    }
    @OnClick(R.id.add_shop_cart)
    public void clickAddShopCart(){
        // Checks run in this order: network, then login, then loaded product. No network shows a
        // timeout toast, a guest is sent to login, and only a product with an id reaches the
        // presenter.
        if(!NetUtil.hasNetwork(this)){
            ToastUtil.showToast(this, R.string.exception_net_timeout);
            return;
        }
        if(!AndroidActivitySkipUtil.isLogin(this)){
            AndroidActivitySkipUtil.showLoginActivity(this); //登录
            return;
        }
        if(curDetailBean == null || curDetailBean.getProduct() == null ||
                Strings.isNullOrEmpty(curDetailBean.getProduct().getId())){
            return;
        }
        ReqAddProd reqAddProd = new ReqAddProd();
        reqAddProd.setId(curDetailBean.getProduct().getId());
        // 点击商品时，数量默认为1
        reqAddProd.setNumber("1");
        presenter.addShoppingCart(reqAddProd);
    }
    @OnClick(R.id.buy_it_now)
    public void clickBuyItNow(){
        if(!NetUtil.hasNetwork(this)){
            ToastUtil.showToast(this, R.string.exception_net_timeout);
            return;
        }
        if(!AndroidActivitySkipUtil.isLogin(this)){
            AndroidActivitySkipUtil.showLoginActivity(this); //登录
            return;
        }
        // Both product and store are required, because the order is built from each of them.
        if(curDetailBean == null || curDetailBean.getProduct() == null ||
                curDetailBean.getStore() == null){
            return;
        }
        // Builds an order for one store holding one product. Nothing goes through the presenter
        // here; ConfirmOrderActivity receives the bean as "bundleData".
        OrderManagerStoreBean orderManagerStoreBean = new OrderManagerStoreBean();
        StoreBean storeBean = new StoreBean();
        storeBean.setName(curDetailBean.getStore().getName());
        storeBean.setId(curDetailBean.getStore().getId());
        orderManagerStoreBean.setStore(storeBean);
        // 点击商品时，数量默认为1，订单页传递的实体格式不变
        List<OrderManagerProdBean> productList = new ArrayList<>();
        OrderManagerProdBean bean = new OrderManagerProdBean();
        bean.setPrice(curDetailBean.getProduct().getPrice());
        // setSales carries the quantity here, fixed at 1.
        bean.setSales("1");
        bean.setId(curDetailBean.getProduct().getId());
        // Uses the first image URL, or an empty string when the product has no images.
        bean.setImage(CheckLogicUtil.isEmpty(curDetailBean.getProduct().getImage()) ? "" : curDetailBean.getProduct().getImage().get(0).getUrl());
        bean.setName(curDetailBean.getProduct().getName());
        productList.add(bean);
        orderManagerStoreBean.setProductList(productList);
        // With a quantity of 1, the store total equals the unit price.
        orderManagerStoreBean.setPrice(curDetailBean.getProduct().getPrice());
        Intent intent = new Intent(this, ConfirmOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", orderManagerStoreBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }
    @Override
    public void setPresenter(ProdDetailConstract.Presenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public Context getContext() {
        return this;
    }
    @Override
    protected int getActionBarMenu(){
        return 0;
    }
    @Override
    protected void onBackClick() {
        // Both back paths set the same result code, so the launching activity receives
        // RESULT_FROM_PROD_DETAIL however the user goes back.
        setResult(Constants.RESULT_FROM_PROD_DETAIL);
        super.onBackClick();
    }
    @Override
    public void onBackPressed() {
        setResult(Constants.RESULT_FROM_PROD_DETAIL);
        super.onBackPressed();
    }

    @OnClick(R.id.store_detail_addr_llyt)//查看商家地图
    public void onClickAddr() {
        if(curDetailBean == null || curDetailBean.getStore() == null)
            return;
        ProdDetailBean.StoreBean storebean = curDetailBean.getStore();
        // Coordinates that fail isValidLonLat leave the map closed.
        if(!CheckLogicUtil.isValidLonLat(storebean.getLon(), storebean.getLat()))
            return;
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The map screen takes a StoreDetailBean, so the location, address and name are copied
        // across from the product's store bean.
        StoreDetailBean storeDetailBean = new StoreDetailBean();
        storeDetailBean.setLon(storebean.getLon());
        storeDetailBean.setLat(storebean.getLat());
        storeDetailBean.setAddress(storebean.getAddr());
        storeDetailBean.setName(storebean.getName());
        bundle.putParcelable("bundleData", storeDetailBean);
        intent.putExtras(bundle);
        intent.setClass(this, StoreOverlayMapActivity.class);
        startActivity(intent);
    }
    @OnClick(R.id.store_detail_phone_llyt)
    public void onClickPhone() {
        if(curDetailBean == null || curDetailBean.getStore() == null ||
                Strings.isNullOrEmpty(curDetailBean.getStore().getPhone()))
            return;
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + curDetailBean.getStore().getPhone()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    @Override
    public void onRefresh() {
        // Every refresh, including the first one queued in initView, reloads the same prodID.
        presenter.loadProdInfo(prodID);
    }


    /**
     * Banner page holder: createView makes the ImageView and UpdateUI loads into it, so createView
     * must run first for each holder.
     */
    public class ImageHolderView implements Holder<ProdDetailBean.ProductBean.ImageBean> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, final ProdDetailBean.ProductBean.ImageBean data) {
           String image=data.getUrl();
                // getContext() returns the activity here, and a failed load shows no_img_bg
                // instead.
                Glide.with(getContext()).load(image)
                        .error(R.drawable.no_img_bg)
                        .centerCrop()
                        .into(imageView);
        }
    }
}
