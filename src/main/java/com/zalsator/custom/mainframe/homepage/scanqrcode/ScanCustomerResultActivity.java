/*
 * Screen for transferring points to a customer whose id arrives in the launching intent. On create
 * it asks the presenter for the point info and the customer's profile, and fills the
 * available-points label and the head, name and phone views as those callbacks return. Entering a
 * non-empty amount enables the next button, which requests the transfer fee. The fee result passes
 * through a Handler to a confirm dialog, whose confirm button opens the payment-password fragment.
 * The entered password then triggers the transfer request, and on success the pay-result screen
 * opens showing the amount.
 */
package com.zalsator.custom.mainframe.homepage.scanqrcode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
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
import com.zalsator.custom.appendplug.payresult.PayResultActivity;
import com.zalsator.custom.base.BaseTitleHtmlActivity;
import com.zalsator.custom.model.score.data.FeeInfoBean;
import com.zalsator.custom.model.score.data.ReqGetFeeInfoBean;
import com.zalsator.custom.model.store.data.StoreDetailBean;
import com.zalsator.store.appendplug.createorder.PayPasswordFragment;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.base.ConfirmDialogFragment;
import com.zalsator.store.base.bean.DialogBean;
import com.zalsator.store.base.listener.ConfirmDialogListener;
import com.zalsator.store.model.loginmodel.data.UserInfoBean;
import com.zalsator.store.model.minemodel.myscoremodel.data.MyScoreBean;
import com.zalsator.store.model.minemodel.myscoremodel.data.ReqTransferPoint;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
import com.zalsator.store.model.paymodel.data.PrePayInfoBean;
import com.zalsator.store.model.prodmanager.data.ProdDetailBean;
import com.zalsator.store.util.DialogUtils;

import java.lang.ref.WeakReference;

/**
 * 转让积分
 */
public class ScanCustomerResultActivity extends BaseToolBarTitleActivity implements ScanConstruct.View, TextWatcher, PayPasswordFragment.InputPasswordListener{

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;

    @BindView(R.id.tv_can_roll_score)
    TextView tv_can_roll_score;
    @BindView(R.id.tv_rule)
    TextView tv_rule;

    @BindView(R.id.btn_next)
    Button btn_next;

    /**
     * Created in init with a weak reference back to this activity. The fee callback posts to it
     * instead of showing the dialog directly.
     */
    private MyHandler handler;

    private String customerId;//客户id
    /**
     * Stays null until loadScoreInfoOK runs. seeScoreRule checks it, so a tap on the rule link
     * before the load finishes does nothing.
     */
    private MyScoreBean scoreBean;
    private UserInfoBean userInfoBean;
    /**
     * Built in init rather than through setPresenter, which is left empty.
     */
    private ScanPresenter presenter;

    /**
     * Created lazily on the first progress call and reused afterwards, so show and dismiss always
     * act on the same dialog.
     */
    private MaterialDialog materialDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_activity_scan_customer_result);
        ButterKnife.bind(this);
        init();
    }

    /**
     * Order matters here: the views are bound in onCreate before the listener and button state are
     * set, and the presenter must exist before the two loads start. The next button starts
     * disabled because the amount field starts empty; afterTextChanged toggles it from then on.
     */
    private void init() {
        initToolbar(toolbar);
        setToolbarTitle(R.string.roll_out_score);
        setBackBtnStatus(true);
        handler = new MyHandler(this);
        et_input.addTextChangedListener(this);
        btn_next.setEnabled(false);

        // The customer id comes from the extra keyed bundleData and is later sent as the transfer
        // target in inputPassword.
        customerId = getIntent().getExtras().getString("bundleData");
        presenter = new ScanPresenter(this, getSupportLoaderManager());
        presenter.getScoreInfo();
        presenter.getOtherUserInfo(customerId);
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    /**
     * Sends the amount exactly as typed, so entering 100 sends the string 100, with the fee
     * request type set to 1. The reply arrives in getScoreFeeInfoOK.
     */
    @OnClick(R.id.btn_next)
    public void goPayActivity(){
        ReqGetFeeInfoBean reqBean = new ReqGetFeeInfoBean();
        reqBean.setType("1");
        reqBean.setAmount(et_input.getText().toString());
        presenter.getFeeInfo(reqBean);
    }

    /**
     * Opens the rule page in the shared HTML activity, passing the URL under bundleData and the
     * page title under bundleDataAppend.
     */
    @OnClick(R.id.tv_rule)
    public void seeScoreRule(){
        if(scoreBean != null){
            String url = scoreBean.getUrl();
            Intent intent = new Intent();
            intent.setClass(this, BaseTitleHtmlActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("bundleData", url);
            bundle.putString("bundleDataAppend", getString(R.string.score_roll_out_rule));
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @OnClick(R.id.iv_clear)
    public void clearEdit(){
        et_input.setText("");
    }

    @Override
    public void setProgressIndicator(boolean status) {

    }

    @Override
    public void loadFinished() {

    }

    /**
     * The store, order, payment and product callbacks are left empty, because this screen only
     * requests point info, user info, the fee and the transfer.
     */
    @Override
    public void loadStoreDetailOK(StoreDetailBean data) {

    }

    @Override
    public void createOrderOK(OrderOfflineDetailBean data) {

    }

    @Override
    public void getPayInfoOK(PrePayInfoBean data) {

    }

    @Override
    public void loadProdDetailOK(ProdDetailBean data) {

    }

    /**
     * Keeps the bean for the rule link and shows its available balance after the label text.
     */
    @Override
    public void loadScoreInfoOK(MyScoreBean data) {
        scoreBean = data;
        tv_can_roll_score.setText(getString(R.string.can_roll_score) + scoreBean.getAvail());
    }

    /**
     * Loads the customer's picture with Glide, cropped to fill the view, and falls back to the
     * rectangle head image if loading fails. Name and phone are shown after their label strings.
     */
    @Override
    public void loadOtherInfoOK(UserInfoBean data) {
        userInfoBean = data;

        Glide.with(this).load(userInfoBean.getImage())
                .centerCrop()
                .error(R.drawable.img_head_rectangle)
                .into(iv_head);
        tv_name.setText(getString(R.string.id_title) + userInfoBean.getName());
        tv_phone.setText(getString(R.string.phone_title) + userInfoBean.getPhone());
    }

    /**
     * Wraps the fee result in a message with what set to 0 and posts it to the handler. The
     * handler then calls showConfirmDialog on the thread whose looper it was created on, which is
     * the one that ran init.
     */
    @Override
    public void getScoreFeeInfoOK(FeeInfoBean data) {
        Message msg = Message.obtain();
        msg.obj = data;
        msg.what = 0;
        handler.sendMessage(msg);
    }

    /**
     * Reads the amount field again at success time for the result screen's second line, so it
     * shows whatever the field holds at that moment.
     */
    @Override
    public void transferScoreOK() {
        Bundle bundle = new Bundle();
        bundle.putString("PAY_REULST_TITLE1", getString(R.string.transfer_score_ok));
        bundle.putString("PAY_REULST_TITLE2", getString(R.string.roll_out_score3) + et_input.getText().toString());
        Intent intent = new Intent(this, PayResultActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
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

    /**
     * Ignores the editable argument and reads the field directly. Empty text, as after clearEdit,
     * hides the clear icon and disables next; any text, such as 5, shows the icon and enables
     * next.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        String str = et_input.getText().toString();
        if(TextUtils.isEmpty(str)){
            iv_clear.setVisibility(android.view.View.GONE);
            btn_next.setEnabled(false);
        }else{
            iv_clear.setVisibility(android.view.View.VISIBLE);
            btn_next.setEnabled(true);
        }
    }

    @Override
    public void setProgressNoInterrupt(boolean status) {
        if(materialDialog == null){
            materialDialog = DialogUtils.createDialogInstance(this, null, getString(R.string.is_doing));
        }
        // true shows the in-progress dialog and false dismisses it.
        if(status){
            materialDialog.show();
        }else{
            materialDialog.dismiss();
        }
    }

    /**
     * Hides the progress dialog through DialogUtils whenever the activity stops.
     */
    @Override
    protected void onStop() {
        super.onStop();
        DialogUtils.hideIndeterminateProgress(materialDialog);
    }

    /**
     * Builds the confirm text from the current amount and the returned fee. For example, amount
     * 100 and fee 2 give the roll-out label, 100, the platform-fee label, then 2. Cancel does
     * nothing; confirm moves on to the password step.
     */
    public void showConfirmDialog(FeeInfoBean data){
        DialogBean dialogBean = new DialogBean();
        dialogBean.setTitle1(getString(R.string.is_confirm_transfer_score));
        dialogBean.setTitle2(getString(R.string.roll_out_score3) + et_input.getText().toString() + getString(R.string.platform_fee_score) + data.getFee());
        dialogBean.setLeftText(getString(R.string.dialog_cancel));
        dialogBean.setRightText(getString(R.string.dialog_confirm));
        ConfirmDialogFragment confirmDialogFragment = ConfirmDialogFragment.newInstance(dialogBean);
        confirmDialogFragment.setConfirmDialogListener(new ConfirmDialogListener() {
            @Override
            public void onDialogLeftClick() {}

            @Override
            public void onDialogRightClick() {
                setInputPasswordFrag();
            }
        });
        confirmDialogFragment.show(getSupportFragmentManager(), "transferScore");
    }

    /**
     * Shows a new password fragment each time confirm is pressed. The password comes back through
     * inputPassword.
     */
    public void setInputPasswordFrag(){
        FragmentManager fm = getSupportFragmentManager();
        PayPasswordFragment payPasswordFragment = PayPasswordFragment.newInstance();
        payPasswordFragment.show(fm, "payPassword");
    }

    /**
     * Sends the transfer with the amount field's current text, the customer id from the intent and
     * the entered password. Success lands in transferScoreOK.
     */
    @Override
    public void inputPassword(String password) {
        ReqTransferPoint reqBean = new ReqTransferPoint();
        reqBean.setPoint(et_input.getText().toString());
        reqBean.setId(customerId);
        reqBean.setPassword(password);
        presenter.transferScore(reqBean);
    }

    /**
     * Holds the activity only through a weak reference, so a queued message does not keep a
     * finished activity reachable.
     */
    private class MyHandler extends Handler {

        WeakReference<ScanCustomerResultActivity> mActivity;

        MyHandler(ScanCustomerResultActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ScanCustomerResultActivity theActivity = mActivity.get();
            // Only what 0, the fee result, is handled; any other code falls through and is
            // ignored.
            switch (msg.what) {
                case 0:
                    FeeInfoBean data = (FeeInfoBean)msg.obj;
                    theActivity.showConfirmDialog(data);
                    break;
                default:
                    break;
            }
        }
    }
}
