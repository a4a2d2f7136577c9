/*
 * Shows the outcome of reviewing an offline order. A description string from the launching
 * intent's "CHECK_RESULT_DESC" extra goes into a text view. The finish button and the back key
 * both lead on to the offline order detail screen. RejectActivity opens this screen with a success
 * message after a rejection goes through.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.orderhandle;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.mainFrame.homepage.offlineorder.offlineorderdetail.OfflineOrderDetailActivity;

/**
 * 功能：审核成功或审核失败界面
 */

public class CheckResultActivity extends BaseToolBarTitleActivity{
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_desc1)
    TextView tv_desc1;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_result);
        ButterKnife.bind(this);
        // initView reads the views that ButterKnife has just bound, so it must run after bind.
        initView();
    }

    private void initView() {
        initToolbar(toolbar);
        setToolbarTitle(R.string.order_check_result);
        setBackBtnStatus(false);
        // The launching intent must carry extras; a missing "CHECK_RESULT_DESC" key yields null
        // text.
        String str = getIntent().getExtras().getString("CHECK_RESULT_DESC");
        tv_desc1.setText(str);
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }


    @OnClick(R.id.btn_over)
    public void clickOver(){
        startOfflineDetailActivity();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed finishes this screen, and the detail screen is opened as well, so
        // back and the finish button end in the same place.
        startOfflineDetailActivity();
    }

    /**
     * 跳转到OfflineOrderDetailActivity
     */
    public void startOfflineDetailActivity() {
        // No extras: the detail screen is singleTask (manifest), so the instance this flow started
        // from comes back and reloads its own order in onNewIntent.
        Intent intent = new Intent(this, OfflineOrderDetailActivity.class);
        startActivity(intent);
        // finish takes the result screen off the back stack, so leaving the detail screen does not
        // return here.
        finish();
    }

}
