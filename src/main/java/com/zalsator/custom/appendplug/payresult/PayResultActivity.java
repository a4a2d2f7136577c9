/*
 * Shows the outcome of a payment: up to four message lines are read from the launching intent's
 * extras and placed in the layout's text views. onCreate inflates the layout, binds the views and
 * then runs initView, which needs those bindings. The finish button and the system back key both
 * go through startOfflineDetailActivity, which opens MainFrameTabActivity and closes this screen.
 */
package com.zalsator.custom.appendplug.payresult;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalsator.custom.R;
import com.zalsator.custom.mainframe.MainFrameTabActivity;
import com.zalsator.store.base.BaseToolBarTitleActivity;

public class PayResultActivity extends BaseToolBarTitleActivity {
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_desc1)
    TextView tv_desc1;
    @BindView(R.id.tv_desc2)
    TextView tv_desc2;
    @BindView(R.id.tv_desc3)
    TextView tv_desc3;
    @BindView(R.id.tv_desc4)
    TextView tv_desc4;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_activity_pay_result);
        // Views must be bound before initView, because initView writes to the toolbar and the text
        // views.
        ButterKnife.bind(this);
        initView();
    }
    private void initView(){
        initToolbar(toolbar);
        setToolbarTitle(R.string.pay_result);
        setBackBtnStatus(false);
        // Extras are read under the keys PAY_REULST_TITLE1 to PAY_REULST_TITLE4. An absent or
        // empty value leaves that text view with the text the layout gave it.
        Bundle data = getIntent().getExtras();
        String msg1 = data.getString("PAY_REULST_TITLE1");
        if(!TextUtils.isEmpty(msg1))
            tv_desc1.setText(msg1);
        String msg2 = data.getString("PAY_REULST_TITLE2");
        if(!TextUtils.isEmpty(msg2))
            tv_desc2.setText(msg2);
        String msg3 = data.getString("PAY_REULST_TITLE3");
        if(!TextUtils.isEmpty(msg3))
            tv_desc3.setText(msg3);
        String msg4 = data.getString("PAY_REULST_TITLE4");
        if(!TextUtils.isEmpty(msg4))
            tv_desc4.setText(msg4);
    }
    @Override
    protected int getActionBarMenu(){
        return 0;
    }
    @OnClick(R.id.btn_over)
    public void clickOver(){
        startOfflineDetailActivity();
    }
    @Override
    public void onBackPressed() {
        // The default back handling runs first and the main tab screen is opened after it, so
        // pressing back ends on the main tab screen instead of only removing this one.
        super.onBackPressed();
        startOfflineDetailActivity();
    }
    /**
     * Finishing after the start keeps the result screen off the back stack behind the main tab
     * activity.
     */
    public void startOfflineDetailActivity(){
        Intent intent = new Intent(this, MainFrameTabActivity.class);
        startActivity(intent);
        finish();
    }
}
