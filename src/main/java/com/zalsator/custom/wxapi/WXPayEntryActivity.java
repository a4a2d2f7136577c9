/*
 * Shows the result screen for a WeChat payment. onCreate binds views, builds the presenter, which
 * hands itself back through setPresenter, and passes the launching intent to the WeChat API, which
 * calls back onResp; onNewIntent does the same when the activity is reused. onResp reads order ID,
 * amount and time from the comma-separated extData, fills the labels and icon, and on success asks
 * the presenter to record the result with type "2".
 */
package com.zalsator.custom.wxapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalsator.custom.R;
import com.zalsator.custom.util.PayUtil;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.util.AndroidUtils;
import com.zalsator.store.util.CalUtil;
import com.google.common.base.Strings;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends BaseToolBarTitleActivity implements IWXAPIEventHandler, UpdatePayResultConstract.View {

	private static final String TAG = "WXPayEntryActivity";
	private IWXAPI api;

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

	private UpdatePayResultConstract.Presenter presenter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.c_activity_recharge_result);
		ButterKnife.bind(this);

		initToolbar(toolbar);
		setToolbarTitle(R.string.recharge_result);
		setBackBtnStatus(true);

		// Must run before handleIntent, because onResp may use presenter during that call.
		new UpdatePayResultPresenter(this, getSupportLoaderManager());
		
    	api = WXAPIFactory.createWXAPI(this, PayUtil.WX_APP_ID);
        api.handleIntent(getIntent(), this);
	}
	@Override
	protected int getActionBarMenu() {
		return 0;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this newest intent.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		Log.d(TAG, "onPayFinish, ok ");
		if(req.getType() == 0){
			Log.d(TAG, "onPayFinish, ok ");
		}
	}

	@Override
	public void onResp(BaseResp resp) {

		// The cast assumes the callback carries a PayResp.
		PayResp payResp = (PayResp) resp;
		String curOrderID = null;// PayResp extData
		String curMoney = null;
		String content = payResp.extData;
		// extData is split as order ID, amount and time; appending "000" multiplies the time by
		// 1000 in text form, so "12" becomes "12000" before getConvTime formats it.
		if (!Strings.isNullOrEmpty(content)) {
			String[] split = content.split(",");
			curOrderID = split[0];
			if (!Strings.isNullOrEmpty(split[1])) {
				curMoney = CalUtil.formatBackWXPay(split[1]);
			}
			tv_desc2.setText(AndroidUtils.getConvTime(split[2] + "000"));
			tv_desc3.setText(R.string.recharge_money_type_wx);
		}

		Log.d(TAG, "onPayFinish, errCode = " + resp.errCode + "--" + resp.errStr + "--" +
				resp.transaction + "--" + resp.openId);
		// 5: 微信支付的回调类型
		if (resp.getType() == 5) {
			// errCode 0 is success; any nonzero code shows the failure icon and text.
			if (resp.errCode == 0) {
				Log.d(TAG, "onPayFinish, ok ");
				pay_icon.setImageResource(R.drawable.icon_ok);
				tv_desc1.setText(getString(R.string.recharge_money_success, curMoney));

				// The result is submitted only when extData supplied an order ID.
				if (!Strings.isNullOrEmpty(curOrderID)) {
					presenter.updateResult(curOrderID, "2");
				}
			}else {
				pay_icon.setImageResource(R.drawable.icon_failure);
				tv_desc1.setText(getString(R.string.recharge_money_fail, curMoney));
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
		return this;
	}
}
