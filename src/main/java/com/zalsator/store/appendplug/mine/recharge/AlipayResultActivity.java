/*
 * Shows the outcome of an Alipay payment. onCreate binds the views, sets up the toolbar and
 * creates an UpdatePayResultPresenter. It then builds a PayResult from the "bundleData" extra and
 * keeps the "bundleDataAppend" extra. initView then shows the success or failure state and, on
 * success, reports the order to the presenter. The presenter field is assigned only in
 * setPresenter, so it must be set before initView reaches a successful status that has an order
 * number.
 */
package com.zalsator.store.appendplug.mine.recharge;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalsator.custom.wxapi.UpdatePayResultConstract;
import com.zalsator.custom.wxapi.UpdatePayResultPresenter;
import com.zalsator.store.R;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.util.AndroidUtils;
import com.google.common.base.Strings;

/**
 * 支付宝结果展示活动
 *
 */
public class AlipayResultActivity extends BaseToolBarTitleActivity implements UpdatePayResultConstract.View {

    private final static String TAG = "WXPayEntryActivity";

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_desc1)
    TextView tv_desc1;

    @BindView(R.id.tv_desc2)
    TextView tv_desc2;

    @BindView(R.id.tv_desc3)
    TextView tv_desc3;

    @BindView(R.id.pay_icon)
    ImageView pay_icon;

    /**
     * Holds "order number,amount,timestamp in seconds" as put in the "bundleDataAppend" extra. It
     * is null or empty when the extra is absent, and then the amount shown is null.
     */
    private String resultAppend;

    private PayResult payResult;

    /**
     * Assigned only through setPresenter and used only in initView, on the success path.
     */
    private UpdatePayResultConstract.Presenter presenter;

    //构造支付平台返回
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_activity_recharge_result);
        ButterKnife.bind(this);

        initToolbar(toolbar);
        setToolbarTitle(R.string.recharge_result);
        setBackBtnStatus(true);
        // The instance is not kept here. The field is filled only via setPresenter, and initView
        // below may already call presenter.updateResult.
        new UpdatePayResultPresenter(this,getSupportLoaderManager());

        /**
         * 构造结果对象
         */
        Bundle bundle = getIntent().getExtras();
        // getExtras returns null when the intent carries no extras, and this line would then
        // throw, so the launching intent must put both keys.
        payResult = new PayResult(bundle.getString("bundleData"));
        resultAppend = bundle.getString("bundleDataAppend");

        /**
         * 填充数据显示
         */
        initView();

    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }


    /**
     * Example: resultAppend "T1,10.00,1600" gives orderID "T1", money "10.00" and a time string
     * "1600000". The status then picks the ok or failure icon and text.
     */
    private void initView() {
        payResult.getResult();
        String status = payResult.getResultStatus();
        String orderID = null, money = null;
        // 附加参数格式：订单号,金额,时间戳(秒)
        if (!Strings.isNullOrEmpty(resultAppend)) {
            String[] array = resultAppend.split(",");
            orderID = array[0];
            money = array[1];
            // Appending "000" turns the seconds value into milliseconds as a string. Three
            // comma-separated fields are required, or the array index throws.
            tv_desc2.setText(AndroidUtils.getConvTime(array[2] + "000"));
            tv_desc3.setText(R.string.recharge_money_type_alipay);
        }
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(status, "9000")) {
            Log.d(TAG, "onPayFinish, ok ");
            pay_icon.setImageResource(R.drawable.icon_ok);
            // money is null when no append data was given, and the format argument is then null.
            tv_desc1.setText(getString(R.string.recharge_money_success, money));
            // The presenter is told only on success and only when an order number exists. Failed
            // and pending results are never reported from here.
            if (!Strings.isNullOrEmpty(orderID))
                presenter.updateResult(orderID, "1");

        } else {
            pay_icon.setImageResource(R.drawable.icon_failure);
            // Every status other than "9000", including "8000", shows the failure icon and text.
            // "8000" only adds the toast.
            tv_desc1.setText(getString(R.string.recharge_money_fail, money));
            // "8000"代表支付结果还在等待确认
            if (TextUtils.equals(status, "8000")) {
                Toast.makeText(this, "支付结果确认中", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @OnClick(R.id.btn_over)
    public void clickFinishBtn() {
        finish();
    }

    @Override
    public void setPresenter(UpdatePayResultConstract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getContext() {
        return AlipayResultActivity.this;
    }
}
