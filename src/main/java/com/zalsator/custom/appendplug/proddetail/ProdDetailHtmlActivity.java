/*
 * Shows a product's HTML description in a web view built at runtime and offers add-to-cart and
 * buy-now for that product. The product arrives as a parcelable in the launching intent under
 * "bundleData" and stays in curDetailBean. onCreate binds the views, creates a ProdDetailPresenter
 * that registers itself back through setPresenter, and then builds the page. Add-to-cart goes
 * through the presenter's loader and ends in refreshAddShoppingCart, with the no-interrupt
 * progress dialog shown meanwhile. Buy-now skips the presenter and hands a one-item order straight
 * to ConfirmOrderActivity.
 */
package com.zalsator.custom.appendplug.proddetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalsator.custom.R;
import com.zalsator.custom.appendplug.order.ConfirmOrderActivity;
import com.zalsator.custom.model.cart.data.ReqAddProd;
import com.zalsator.custom.util.AndroidActivitySkipUtil;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.model.ordermanager.data.OrderManagerProdBean;
import com.zalsator.store.model.ordermanager.data.OrderManagerStoreBean;
import com.zalsator.store.model.ordermanager.data.StoreBean;
import com.zalsator.store.model.prodmanager.data.ProdDetailBean;
import com.zalsator.store.util.CheckLogicUtil;
import com.zalsator.store.util.DialogUtils;
import com.zalsator.store.util.NetUtil;
import com.zalsator.store.util.ToastUtil;
import com.zalsator.store.view.MyWebView;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.List;

public class ProdDetailHtmlActivity extends BaseToolBarTitleActivity implements ProdDetailConstract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.my_webview_frlt)
    FrameLayout my_webview_frlt;
    @BindView(R.id.sale_toast_relt)
    RelativeLayout sale_toast_relt;
    @BindView(R.id.add_shop_cart)
    TextView add_shop_cart;
    @BindView(R.id.buy_it_now)
    TextView buy_it_now;

    /**
     * Set by the presenter's constructor via setPresenter during onCreate; the add-to-cart handler
     * relies on it being there.
     */
    private ProdDetailConstract.Presenter presenter;
    /**
     * Created in code rather than declared in the layout, so onDestroy must detach and destroy it
     * itself.
     */
    private MyWebView myWebView;
    private ProdDetailBean curDetailBean;
    private MaterialDialog materialDialog;

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    /**
     * The description replaces the single %s inside the body; the rest is a fixed page shell that
     * declares UTF-8.
     */
    private static final String HTML_CONTENT = "<!doctype html><html lang='en'><head><meta charset='UTF-8'><meta name='Generator' content='EditPlus'><meta name='Author' content=''><meta name='Keywords' content=''><meta name='Description' content=''><title>Document</title></head><body>%s</body></html>";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_activity_prod_detail_html);
        ButterKnife.bind(this);
        // Not kept in a local, because the constructor calls setPresenter, which stores it in the
        // presenter field.
        new ProdDetailPresenter(this, getSupportLoaderManager());
        // Read before initView, which uses it straight away for the description, status and
        // quantity.
        curDetailBean = getIntent().getExtras().getParcelable("bundleData");
        initView();
    }

    private void initView() {
        initToolbar(toolbar);
        setToolbarTitle(R.string.prod_detail_html);
        setBackBtnStatus(true);

        myWebView = new MyWebView(this);
        ViewGroup.LayoutParams frameLayoutParams = new ViewGroup.LayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        myWebView.setLayoutParams(frameLayoutParams);

        String contentString = curDetailBean.getProduct().getDesc();

        // With a null base URL, relative links in the description resolve against about:blank. The
        // text is handed over as UTF-8 HTML, so non-ASCII descriptions display as written.
        myWebView.loadDataWithBaseURL(null, String.format(HTML_CONTENT,contentString), "text/html", "UTF-8", null);
        my_webview_frlt.addView(myWebView);

        ProdDetailBean.ProductBean bean = curDetailBean.getProduct();

        // A missing status becomes the empty string, which then fails the "1" check below.
        String stat = bean.getStatus()!=null ? bean.getStatus().getId() : "";
        // Buying is enabled only when the status id is "1" and the quantity is not the string "0".
        // Status "1" with quantity "5" hides the notice and enables both buttons. Status "1" with
        // quantity "0", or status "2", shows the notice and disables them.
        if ("1".equals(stat) && !"0".equals(bean.getQuantity())) {
            sale_toast_relt.setVisibility(android.view.View.GONE);
            buy_it_now.setEnabled(true);
            add_shop_cart.setEnabled(true);
        } else {
            sale_toast_relt.setVisibility(android.view.View.VISIBLE);
            buy_it_now.setEnabled(false);
            add_shop_cart.setEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is removed from its frame before destroy(), and the field is nulled so this
        // teardown runs only once.
        if (myWebView != null) {
            my_webview_frlt.removeView(myWebView);
            myWebView.destroy();
            myWebView = null;
        }
        super.onDestroy();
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
    public void onRefresh() {
    }

    @Override
    public void setProgressIndicator(boolean show) {
    }

    @Override
    public void setProgressNoInterrupt(boolean show) {
        // Created on first use and reused afterwards. dismiss() keeps the instance for the next show.
        if (materialDialog == null) {
            materialDialog = DialogUtils.createDialogInstance(this, null, getString(R.string.is_doing));
        }
        if (show){
            materialDialog.show();
        } else {
            materialDialog.dismiss();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only touches a dialog that setProgressNoInterrupt actually created.
        if (materialDialog != null) {
            DialogUtils.hideIndeterminateProgress(materialDialog);
        }
    }

    @Override
    public void refreshProdInfo(ProdDetailBean proInfo) {

    }

    @Override
    public void convertNoData() {
    }

    @Override
    public void convertList() {
    }

    @Override
    public void refreshAddShoppingCart() {
        // Reached from the presenter after the cart request reports full success; failures arrive
        // through showMsg instead.
        showMsg(R.string.prod_add_to_shop_car);
    }

    @Override
    public void buyItNow(String orderID) {

    }

    @OnClick(R.id.add_shop_cart)
    public void clickAddShopCart(){
        // Checks run in order: network, then login, then product id. Without an id nothing is sent
        // and nothing is shown.
        if (!NetUtil.hasNetwork(ProdDetailHtmlActivity.this)) {
            ToastUtil.showToast(ProdDetailHtmlActivity.this, R.string.exception_net_timeout);
        } else if (AndroidActivitySkipUtil.isLogin(ProdDetailHtmlActivity.this)){
            if (curDetailBean != null && curDetailBean.getProduct()!=null && !Strings.isNullOrEmpty(curDetailBean.getProduct().getId())){
                ReqAddProd reqAddProd = new ReqAddProd();
                reqAddProd.setId(curDetailBean.getProduct().getId());
                // Each tap asks for exactly one unit.
                reqAddProd.setNumber("1");
                presenter.addShoppingCart(reqAddProd);
            }
        } else {
            AndroidActivitySkipUtil.showLoginActivity(ProdDetailHtmlActivity.this);
        }
    }

    @OnClick(R.id.buy_it_now)
    public void clickBuyItNow(){
        if (!NetUtil.hasNetwork(ProdDetailHtmlActivity.this)) {
            ToastUtil.showToast(ProdDetailHtmlActivity.this, R.string.exception_net_timeout);
        } else if (AndroidActivitySkipUtil.isLogin(ProdDetailHtmlActivity.this)){
            // Builds the order payload by hand for one store holding one product, without going
            // through the presenter.
            OrderManagerStoreBean storeBean = new OrderManagerStoreBean();
            StoreBean sBean = new StoreBean();
            sBean.setName(curDetailBean.getStore().getName());
            sBean.setId(curDetailBean.getStore().getId());
            storeBean.setStore(sBean);

            // 商品list
            List<OrderManagerProdBean> prodList = new ArrayList<>();
            OrderManagerProdBean oBean = new OrderManagerProdBean();
            oBean.setPrice(curDetailBean.getProduct().getPrice());
            // The line's sales value is fixed at "1", and the store price below is set to this
            // single product's price.
            oBean.setSales("1");
            oBean.setId(curDetailBean.getProduct().getId());
            // Falls back to an empty image string when the product has no images; otherwise it
            // takes the first image's URL.
            String image = CheckLogicUtil.isEmpty(curDetailBean.getProduct().getImage())?"":curDetailBean.getProduct().getImage().get(0).getUrl();
            oBean.setImage(image);
            oBean.setName(curDetailBean.getProduct().getName());
            prodList.add(oBean);

            storeBean.setProductList(prodList);
            storeBean.setPrice(curDetailBean.getProduct().getPrice());

            Intent intent = new Intent(ProdDetailHtmlActivity.this, ConfirmOrderActivity.class);
            Bundle bundle = new Bundle();
            // The store bean is passed under the same "bundleData" key this activity reads its own
            // input from.
            bundle.putParcelable("bundleData", storeBean);
            intent.putExtras(bundle);
            startActivity(intent);

        } else {
            // A logged-out user is sent to login instead, and no order is started.
            AndroidActivitySkipUtil.showLoginActivity(ProdDetailHtmlActivity.this);
        }

    }
}
