/*
 * Recharge screen. The user enters an amount, picks WeChat or Alipay and commits, which sends a
 * ReqPay through the presenter. The presenter's refreshRecharge reply then starts the chosen
 * payment. The Alipay path runs PayTask on a background HandlerThread and opens
 * AlipayResultActivity with the raw result plus an "order,money,timestamp" string. The WeChat path
 * builds a PayReq and sends it through the IWXAPI made in onCreate. Each onStart and each
 * pull-to-refresh reloads the user's balance. The HandlerThread created in onCreate is quit in
 * onDestroy.
 */
package com.zalsator.store.appendplug.mine.recharge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alipay.sdk.app.PayTask;
import com.zalsator.custom.util.PayUtil;
import com.zalsator.store.R;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.model.loginmodel.data.UserInfoBean;
import com.zalsator.store.model.paymodel.data.PayInfoBean;
import com.zalsator.store.model.paymodel.data.ReqPay;
import com.zalsator.store.util.AndroidUtils;
import com.zalsator.store.util.CalUtil;
import com.zalsator.store.util.CheckLogicUtil;
import com.zalsator.store.util.DialogUtils;
import com.zalsator.store.view.MultiSwipeRefreshLayout;
import com.google.common.base.Strings;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;

/**
 * RechargeMoneyActivity
 * 充值M币活动
 */

public class RechargeMoneyActivity extends BaseToolBarTitleActivity implements TextWatcher,RechargeConstract.View,SwipeRefreshLayout.OnRefreshListener,IWXAPIEventHandler {

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    @BindView(R.id.et_input)
    EditText et_input;

    @BindView(R.id.checkbox_wechart)
    CheckBox checkBox_wechart;

    @BindView(R.id.checkbox_alipay)
    CheckBox checkBox_alipay;

    @BindView(R.id.btn_commit)
    Button btn_commit;

    @BindView(R.id.recharge_balance)
    TextView recharge_balance;

    @BindView(R.id.nestedscorllview)
    NestedScrollView nestedscorllview;

    @BindView(R.id.swiperefresh)
    MultiSwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Latest user info from refreshUserInfo. Only its balance is shown.
     */
    private UserInfoBean curBean;
    private RechargeConstract.Presenter presenter;
    /**
     * Bound to the "Alipay" HandlerThread's looper, so runnables posted to it run off the main
     * thread.
     */
    private Handler myHandler;
    private IWXAPI msgApi;
    /**
     * Created on first use in setProgressNoInterrupt and reused afterwards.
     */
    private MaterialDialog materialDialog;


    public RechargeMoneyActivity() throws UnsupportedEncodingException {}

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_money);
        ButterKnife.bind(this);

        //Presenter初始化
        new RechargePresenter(this,getSupportLoaderManager());
        // The presenter field is filled only through setPresenter. onStart's refresh calls
        // presenter.getUserInfo, so it must be set by then.
        initView();

        //微信支付接口
        msgApi = WXAPIFactory.createWXAPI(this, PayUtil.WX_APP_ID);

        //直接实现了一个线程的HandlerThread，
        //通过getLooper和quit或者quitSafely方法退出
        HandlerThread handlerThread = new HandlerThread("Alipay");
        handlerThread.start();
        myHandler = new Handler(handlerThread.getLooper());

    }

    private void initView() {
        initToolbar(toolbar);
        setToolbarTitle(R.string.fund_money);
        setBackBtnStatus(true);
        // Stays disabled until afterTextChanged sees an amount greater than zero.
        btn_commit.setEnabled(false);

        /**
         * 监听充值金额数字变换
         */
        et_input.addTextChangedListener(this);

        /**
         * 下拉刷新初始化
         */
        mSwipeRefreshLayout.setSwipeableChildren(new int[]{R.id.nestedscorllview});
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Posted to the view's queue so the spinner is set on the main thread after the current
        // work. The balance is then reloaded on every start, not only the first.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                onRefresh();
            }
        });
    }


    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    @OnClick(R.id.rl_wechart)
    public void wechartPay() {
        if (checkBox_alipay.isChecked()) {
            checkBox_wechart.setChecked(true);
            checkBox_alipay.setChecked(false);
        }
    }

    @OnClick(R.id.rl_alipay)
    public void alipay() {
        if (checkBox_wechart.isChecked()) {
            checkBox_wechart.setChecked(false);
            checkBox_alipay.setChecked(true);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String curStr = et_input.getText().toString();
        // Empty text or a value not greater than "0", for example "0", disables commit.
        if (TextUtils.isEmpty(curStr) || !CalUtil.lessThan("0", curStr)) {
            btn_commit.setEnabled(false);
        } else {
            btn_commit.setEnabled(true);
            // When convertPrice changes the text, setText re-enters this method. The recursion
            // stops once convertPrice returns the string unchanged. The cursor is moved to the end
            // so typing continues after the rewritten text.
            String repairStr = CalUtil.convertPrice(curStr);
            if (!repairStr.equals(curStr)) {
                et_input.setText(repairStr);
                et_input.setSelection(et_input.getText().length());
            }
        }
    }


    @OnClick(R.id.btn_commit)
    public void btnClick() {
        ReqPay reqPay = new ReqPay();
        reqPay.setBillType("1");
        //在二次验证
        String inputStr = et_input.getText().toString();
        // The input is checked again with isValidMoney, separately from the enable rule in
        // afterTextChanged.
        if (!CheckLogicUtil.isValidMoney(inputStr)) {
            showMsg(R.string.recharge_money_value_err);
        } else {
            // Alipay is checked first, so it wins if both boxes are checked. Only Alipay sends the
            // raw input as the amount.
            if (checkBox_alipay.isChecked()) {
                //支付宝支付方式请求支付
                reqPay.setMoney(inputStr);
                reqPay.setPayType("1");
            } else if (checkBox_wechart.isChecked()) {
                //判断微信是否安装
                if (!AndroidUtils.isWeixinAvilible(this)) {
                    showMsg(R.string.wxapp_no_install);
                    return;
                }
                //微信支付方式现有限制
                String wxmoney = CalUtil.formatWXPay(inputStr);
                if (Strings.isNullOrEmpty(wxmoney)) {
                    showMsg(R.string.pay_money_wxpay_err);
                    return;
                }
                reqPay.setMoney(wxmoney);
                reqPay.setPayType("2");
            }
            // The presenter replies through refreshRecharge with this same reqPay.
            presenter.sendRechargReq(reqPay);
        }
    }


    /**
     * 当Android系统版本大于等于18，android.os.Looper增加了quitSafely()退出的方法。
     * 此方法需要在活动销毁时调用Handler所在的HandlerThread的Looper。
     */
    @RequiresApi(api = 18)
    @Override
    protected void onDestroy() {
        // The null check covers the case where onCreate never created the handler. Quitting the
        // looper ends the "Alipay" thread.
        if (myHandler != null) {
            if (AndroidUtils.isSupportVersion(18))
                myHandler.getLooper().quitSafely();
            else
                myHandler.getLooper().quit();
        }
        super.onDestroy();
    }


    @Override
    public void setProgressIndicator(boolean active) {
        mSwipeRefreshLayout.setRefreshing(active);
    }

    @Override
    public void setProgressNoInterrupt(boolean active) {
        // A single dialog instance is shared by every call.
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
        /**
         * 恢复对话框的默认
         */
        DialogUtils.hideIndeterminateProgress(materialDialog);
    }

    @Override
    public void showRechargeSuccess() {

    }

    @Override
    public void refreshUserInfo(UserInfoBean bean) {
        curBean = bean;
        //数据填充
        recharge_balance.setText(getString(R.string.money_head_with_space, curBean.getBalance()));
    }


    @Override
    public void refreshRecharge(PayInfoBean payInfoBean, ReqPay reqPay) {

        // Branches on the pay type stored in the request, "1" for Alipay and "2" for WeChat. Any
        // other value does nothing.
        if ("1".equals(reqPay.getPayType())) {

            /**
             *  在单独的线程中调用支付宝接口，
             *  拿到支付结果后跳转到结果页面
             */
            if (payInfoBean.getAlipay() != null && !Strings.isNullOrEmpty(payInfoBean.getAlipay().getSign())) {
                final String sign = payInfoBean.getAlipay().getSign();
                // Example: trade "T1", money "10.00" and timestamp "1600" give "T1,10.00,1600".
                // This matches the split order in AlipayResultActivity.initView.
                final String skipParam = payInfoBean.getAlipay().getOut_trade_no() + "," + payInfoBean.getAlipay().getMoney() + "," + payInfoBean.getAlipay().getTimeStamp();
                // pay blocks until the Alipay flow returns, so it runs on the HandlerThread.
                // startActivity is also called from that thread.
                myHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(RechargeMoneyActivity.this);
                        String result = alipay.pay(sign.trim(), true);

                        Intent intent = new Intent();
                        intent.setClass(RechargeMoneyActivity.this, AlipayResultActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("bundleData", result);
                        bundle.putString("bundleDataAppend", skipParam);
                        intent.putExtras(bundle);
                        startActivity(intent);

                    }
                });
            } else {
                showMsg(R.string.pay_info_alipay_err);
            }

        } else if ("2".equals(reqPay.getPayType())) {
            PayInfoBean.WechatpayBean bean = payInfoBean.getWechatpay();
            if (bean != null) {
                // 微信客户端支持支付的最低API版本
                boolean isPaySupported = msgApi.getWXAppSupportAPI() >= 570425345;
                if (isPaySupported) {
                    PayReq request = new PayReq();
                    request.appId = bean.getAppid();
                    request.partnerId = bean.getPartnerid();
                    request.prepayId = bean.getPrepayid();
                    request.packageValue = bean.getPackageValue();
                    request.nonceStr = bean.getNonce_str();
                    request.timeStamp = bean.getTimeStamp();
                    request.sign = bean.getSign();
                    //用于服务端返回结果的识别
                    request.extData = bean.getAttach() + "," + bean.getMoney() + "," + bean.getTimeStamp();
                    msgApi.sendReq(request);
                } else {
                    Toast.makeText(this, String.valueOf(isPaySupported), Toast.LENGTH_SHORT).show();
                }
            } else {
                showMsg(R.string.pay_info_wxpay_err);
            }
        }
    }

    @Override
    public void setPresenter(RechargeConstract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getContext() {
        return RechargeMoneyActivity.this;
    }

    @Override
    public void onRefresh() {
        // Only starts the request. The spinner stays on until setProgressIndicator(false) is
        // called.
        presenter.getUserInfo();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // onReq and onResp only log the same message and change no state.
        Log.d("BaseActivity", "onPayFinish, ok ");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.d("BaseActivity", "onPayFinish, ok ");
    }
}
