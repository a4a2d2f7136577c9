/*
 * Shows a scanned product and lets the user enter a quantity. On confirmation it creates an
 * offline order, fetches that order's prepay info and opens the payment screen. At start it reads
 * the product id from the launching Intent and asks the presenter for product details. Each
 * quantity edit recomputes the displayed total, which is what the order request sends as its
 * price. Results arrive through the View callbacks in a fixed chain: createOrderOK requests pay
 * info, then getPayInfoOK starts OrderPayInfoActivity using the order kept from the previous step.
 */
package com.zalsator.custom.mainframe.homepage.scanqrcode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.zalsator.custom.R;
import com.zalsator.custom.model.score.data.FeeInfoBean;
import com.zalsator.custom.model.store.data.StoreDetailBean;
import com.zalsator.store.appendplug.createorder.payinfo.OrderPayInfoActivity;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.model.loginmodel.data.UserInfoBean;
import com.zalsator.store.model.minemodel.myscoremodel.data.MyScoreBean;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
import com.zalsator.store.model.orderofflinemanager.data.ReqGenerateOfflineOrder;
import com.zalsator.store.model.paymodel.data.PayUseBean;
import com.zalsator.store.model.paymodel.data.PrePayInfoBean;
import com.zalsator.store.model.paymodel.data.ReqPrePayInfo;
import com.zalsator.store.model.prodmanager.data.ProdDetailBean;
import com.zalsator.store.util.CalUtil;
import com.zalsator.store.util.DialogUtils;
import com.zalsator.store.util.Constants;

import java.math.BigDecimal;

public class ScanProdResultActivity extends BaseToolBarTitleActivity implements ScanConstruct.View,TextWatcher{
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_all_money)
    TextView tv_all_money;

    @BindView(R.id.tv_prod_name)
    TextView tv_prod_name;
    @BindView(R.id.tv_prod_price)
    TextView tv_prod_price;
    @BindView(R.id.et_count)
    EditText et_count;
    @BindView(R.id.btn_next)
    Button btn_next;

    /**
     * Read from the Intent in init and reused as the order's product id.
     */
    private String prodId;
    /**
     * Null until loadProdDetailOK runs; goPayActivity and afterTextChanged both check it before
     * use.
     */
    private ProdDetailBean prodDetail;
    /**
     * Set by createOrderOK and read by getPayInfoOK, which only runs after it, to get the order
     * id.
     */
    private OrderOfflineDetailBean createOrderDetail;
    private ScanPresenter presenter;

    /**
     * Built lazily in setProgressNoInterrupt, so it may still be null when onStop runs.
     */
    private MaterialDialog materialDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_activity_scan_prod_result);
        ButterKnife.bind(this);
        init();
    }

    private void init(){
        initToolbar(toolbar);
        setToolbarTitle(R.string.confirm_pay);
        setBackBtnStatus(true);
        // Starts disabled; afterTextChanged enables it once a quantity is typed.
        btn_next.setEnabled(false);
        tv_all_money.setText(R.string.money_zero);
        et_count.addTextChangedListener(this);
        // getExtras() returns null when the Intent carries no extras, which would throw here. A
        // missing key leaves prodId null.
        prodId = getIntent().getExtras().getString("bundleData");
        // The presenter registers itself through setPresenter, which is empty here, so the
        // constructor's return value is the only reference kept.
        presenter = new ScanPresenter(this,getSupportLoaderManager());
        presenter.loadProdDetail(prodId);
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    @OnClick(R.id.btn_next)
    public void goPayActivity(){
        if(prodDetail==null){ //商品信息未加载完成
            return;
        }
        // The price sent is the displayed total, not the unit price. It is recomputed once the
        // product loads.
        String money = tv_all_money.getText().toString();
        String count = et_count.getText().toString();

        ReqGenerateOfflineOrder reqBean = new ReqGenerateOfflineOrder();
        reqBean.setPrice(money);
        reqBean.setType("3");
        reqBean.setProdId(prodId);
        // Walks through product and category, so both must be present in the loaded detail.
        reqBean.setProductType(prodDetail.getProduct().getCategory().getId());
        reqBean.setSales(count);
        presenter.createOrder(reqBean);
    }

    @Override
    public void setPresenter(ScanConstruct.Presenter presenter) {

    }

    @Override
    public void setProgressIndicator(boolean active) {

    }

    @Override
    public void loadFinished() {

    }

    @Override
    public void loadStoreDetailOK(StoreDetailBean storeDetailBean) {

    }

    @Override
    public void createOrderOK(OrderOfflineDetailBean orderOfflineDetailBean) {
        // Kept because getPayInfoOK, the next step of the chain, needs the order id.
        createOrderDetail = orderOfflineDetailBean; //成功获取订单
        ReqPrePayInfo reqBean = new ReqPrePayInfo();
        reqBean.setId(createOrderDetail.getId());
        reqBean.setType("4");

        presenter.getPayInfo(reqBean);
    }

    @Override
    public void getPayInfoOK(PrePayInfoBean prePayInfoBean) {
        PayUseBean bean = new PayUseBean();
        bean.setOrderID(createOrderDetail.getId());
        // The amount comes from the prepay response, not from the total shown on screen.
        bean.setPrice(prePayInfoBean.getMoney());
        bean.setInnerType(Constants.C_PAY_TYPE_FROM_SCAN_PROD);
        bean.setType("4");
        bean.setBbtFee("0");

        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData",bean);
        Intent intent = new Intent(this, OrderPayInfoActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void loadProdDetailOK(ProdDetailBean prodDetailBean) {
        prodDetail = prodDetailBean;
        // Glide shows the placeholder drawable if the store logo fails to load.
        Glide.with(this).load(prodDetailBean.getStore().getLogo()).centerCrop().error(R.drawable.img_head_rectangle).into(iv_head);
        tv_name.setText(prodDetail.getStore().getName());
        tv_prod_name.setText(prodDetail.getProduct().getName());
        tv_prod_price.setText(getString(R.string.money_head)+prodDetail.getProduct().getPrice());
        // Fills in the total for any quantity typed before the product arrived. afterTextChanged
        // ignores its argument and reads et_count itself.
        afterTextChanged(et_count.getText());
    }

    /**
     * This and the other empty callbacks are never reached, because this screen only requests
     * product, order and pay-info data.
     */
    @Override
    public void loadScoreInfoOK(MyScoreBean myScoreBean) {

    }

    @Override
    public void loadOtherInfoOK(UserInfoBean otherUserInfoBean) {

    }

    @Override
    public void getScoreFeeInfoOK(FeeInfoBean feeInfoBean) {

    }

    @Override
    public void transferScoreOK() {

    }

    @Override
    public Context getContext() {
        // The presenter uses this Context for its loaders, its toasts and the auth-code dialog
        // check.
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String str = et_count.getText().toString();
        if(!TextUtils.isEmpty(str)){ //内容不为空才计算
            // Enabled as soon as the text is non-empty, even before the product loads; in that
            // case goPayActivity returns early.
            btn_next.setEnabled(true);
            String count = et_count.getText().toString();
            // Without a loaded product the previous total stays. Otherwise the count and
            // unit-price strings go through CalUtil, and the formatted BigDecimal result replaces
            // the shown total.
            if(prodDetail!=null){
                String price = prodDetail.getProduct().getPrice();
                BigDecimal allPrice = CalUtil.calMultiply(count,price);//via tool
                String money = CalUtil.formatDefaultValue(allPrice);//via tool
                tv_all_money.setText(money);
            }
        }else{
            btn_next.setEnabled(false);
            tv_all_money.setText(R.string.money_zero);
        }
    }

    @Override
    public void setProgressNoInterrupt(boolean active) {
        // Built lazily once and reused. dismiss() keeps the instance so the next show() needs no
        // rebuild.
        if(materialDialog==null){
            materialDialog = DialogUtils.createDialogInstance(this,null,getString(R.string.is_doing));
        }
        if(active){
            materialDialog.show();
        }else{
            materialDialog.dismiss();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides the progress dialog when the screen stops, so it is not left showing over a
        // stopped activity.
        DialogUtils.hideIndeterminateProgress(materialDialog);
    }
}
