/*
 * Shows the store whose id arrives in the starting Intent, lets the user type an amount, and turns
 * that amount into a payment screen through two chained server requests. init asks the presenter
 * for the store details, and loadStoreDetailOK fills in the name and image. The next button stays
 * disabled until the input is non-empty. A click sends the order creation request. createOrderOK
 * keeps the created order and requests pay info for it, and getPayInfoOK combines the kept order
 * id with the returned money and opens OrderPayInfoActivity. The two callbacks depend on that
 * order, because getPayInfoOK reads createOrderDetail, which only createOrderOK sets.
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
import android.view.View;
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

/**
 * 扫码获取商家信息
 */
public class ScanStoreResultActivity extends BaseToolBarTitleActivity implements ScanConstruct.View, TextWatcher {

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    @BindView(R.id.btn_next)
    Button btn_next;

    /**
     * Created in init and used for every request in the flow: store details, order creation and
     * pay info.
     */
    private ScanPresenter presenter;
    private String storeId;
    /**
     * Set by createOrderOK and read by getPayInfoOK, so it carries the order id from the first
     * response to the second.
     */
    private OrderOfflineDetailBean createOrderDetail;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_activity_scan_store_result);
        // Binding must happen before init, which uses toolbar, et_input and btn_next.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initToolbar(toolbar);
        setToolbarTitle(R.string.confirm_pay);
        setBackBtnStatus(true);
        et_input.addTextChangedListener(this);
        // Starts disabled with an empty field; from then on, afterTextChanged toggles it with
        // every edit.
        btn_next.setEnabled(false);
        // The starting Intent must carry the store id string under the key "bundleData". The id is
        // kept in storeId because goPayActivity sends it again with the order request.
        storeId = getIntent().getExtras().getString("bundleData");
        presenter = new ScanPresenter(this, getSupportLoaderManager());
        presenter.loadStoreDetail(storeId);
    }

    @OnClick(R.id.btn_next)
    public void goPayActivity() {
        //通过ReqGenerateOfflineOrder生成服务器端的创建订单请求
        String money = et_input.getText().toString();
        // The raw text is passed through CalUtil.appZernOnBothSides before it is sent as the
        // price, so the server gets that result, not the typed string.
        money = CalUtil.appZernOnBothSides(money);
        ReqGenerateOfflineOrder reqBean = new ReqGenerateOfflineOrder();
        reqBean.setStoreId(storeId);
        reqBean.setPrice(money);
        // The order creation request uses type "2", while the pay info request in createOrderOK
        // and the PayUseBean in getPayInfoOK both use "4".
        reqBean.setType("2");
        // The flow continues in createOrderOK, the View callback for a created order.
        presenter.createOrder(reqBean);
    }

    @OnClick(R.id.iv_clear)
    public void clearEdit() {
        // Clearing the text fires afterTextChanged, which hides this icon and disables the next
        // button again.
        et_input.setText("");
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    @Override
    public void loadProdDetailOK(ProdDetailBean data) {

    }

    @Override
    public void loadStoreDetailOK(StoreDetailBean data) {
        String name = data.getName();
        tv_name.setText(name);
        String image = data.getImage();
        // centerCrop fills the head view, and R.drawable.img_head_rectangle is shown if the image
        // cannot be loaded.
        Glide.with(this).load(image).centerCrop().error(R.drawable.img_head_rectangle).into(iv_head);
    }

    @Override
    public void loadScoreInfoOK(MyScoreBean data) {

    }

    @Override
    public void loadOtherInfoOK(UserInfoBean data) {

    }

    @Override
    public void setProgressIndicator(boolean active) {

    }

    @Override
    public void loadFinished() {

    }

    @Override
    public void createOrderOK(OrderOfflineDetailBean data) {
        createOrderDetail = data;
        //通过ReqPrePayInfo生成服务器端的预生成订单请求
        ReqPrePayInfo reqBean = new ReqPrePayInfo();
        reqBean.setId(createOrderDetail.getId());
        reqBean.setType("4");
        // The response is handled in getPayInfoOK, which still needs createOrderDetail for the
        // order id.
        presenter.getPayInfo(reqBean);
    }

    @Override
    public void getPayInfoOK(PrePayInfoBean data) {
        PayUseBean bean = new PayUseBean();
        bean.setOrderID(createOrderDetail.getId());
        // The price shown on the next screen is the money from the pay info response, not the
        // amount typed here.
        bean.setPrice(data.getMoney());
        //线下下单为2
        bean.setInnerType(Constants.C_PAY_TYPE_FROM_SCAN_STORE);
        bean.setType("4");
        // The fee is always sent as "0" from this screen.
        bean.setBbtFee("0");
        Bundle bundle = new Bundle();
        // Uses the same "bundleData" key this activity reads its own store id from.
        bundle.putParcelable("bundleData", bean);
        Intent intent = new Intent(this, OrderPayInfoActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void getScoreFeeInfoOK(FeeInfoBean data) {

    }

    @Override
    public void transferScoreOK() {

    }

    @Override
    public void setPresenter(ScanConstruct.Presenter presenter) {

    }

    @Override
    public Context getContext() {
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
        String input = et_input.getText().toString();
        // An empty field hides the clear icon and disables the next button, so goPayActivity never
        // runs with empty input.
        if (TextUtils.isEmpty(input)) {
            iv_clear.setVisibility(View.GONE);
            btn_next.setEnabled(false);
        } else {
            iv_clear.setVisibility(View.VISIBLE);
            btn_next.setEnabled(true);
            String convertPrice = CalUtil.convertPrice(input);
            if (!convertPrice.equals(input)) {
                // setText fires this watcher again. That nested call stops rewriting once
                // convertPrice returns its input unchanged. The cursor is then moved to the end,
                // because setText would otherwise leave it at the start.
                et_input.setText(convertPrice);
                et_input.setSelection(et_input.getText().length());
            }
        }
    }

    private MaterialDialog materialDialog;

    @Override
    public void setProgressNoInterrupt(boolean active) {
        // Created once on first use and then reused. dismiss keeps the instance for the next show.
        if (materialDialog == null) {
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
        // Hands the shared dialog to DialogUtils on every stop, including when getPayInfoOK opens
        // the pay screen.
        DialogUtils.hideIndeterminateProgress(materialDialog);
    }

}
