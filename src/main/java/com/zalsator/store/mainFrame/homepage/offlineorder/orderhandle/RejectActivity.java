/*
 * Collects a reason for rejecting an offline order and submits it. The order id and a prepared
 * ReqModifyOfflineOrder arrive as intent extras. commit writes the typed reason into that request
 * and hands both to RejectPresenter. The presenter runs the network call through a loader and
 * calls rejectSuccess when it succeeds. This screen is then replaced by CheckResultActivity
 * showing a success message.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.orderhandle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
import com.zalsator.store.model.orderofflinemanager.data.ReqModifyOfflineOrder;

/**
 * 功能：填写拒绝的理由界面
 */

public class RejectActivity extends BaseToolBarTitleActivity implements RejectConstract.View{
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    @BindView(R.id.et_input)
    EditText et_input;

    private RejectPresenter presenter;

    private String orderId;
    private ReqModifyOfflineOrder reqBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reject_activity);
        // The presenter gets the support LoaderManager, so the request runs under this activity's
        // loader lifecycle.
        presenter = new RejectPresenter(this,getSupportLoaderManager());
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    private void initView(){
        initToolbar(toolbar);
        setToolbarTitle(R.string.order_check_reject);
        setBackBtnStatus(true);

        Bundle bundle = getIntent().getExtras();
        orderId = bundle.getString("REJECT_ORDER_ID");
        // The caller must supply both extras; the request bean read here is changed later in
        // commit.
        reqBean = bundle.getParcelable("REJECT_ORDER_PARAM");
    }

    @OnClick(R.id.btn_commit)
    public void commit(){
        String str = et_input.getText().toString();
        // An empty field sends nothing and shows nothing, while a reason made only of spaces
        // counts as non-empty and is submitted.
        if (!TextUtils.isEmpty(str)){
            reqBean.setRejectReason(str);
            presenter.rejectOfflineOrder(orderId,reqBean);
        }
    }

    @Override
    public void setProgressIndicator(boolean active) {

    }

    @Override
    public void refreshData(OrderOfflineDetailBean bean) {

    }

    @Override
    public void setPresenter(RejectConstract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void rejectSuccess() {
        Intent intent = new Intent(this,CheckResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("CHECK_RESULT_DESC",getString(R.string.success_order_has_reject));
        intent.putExtras(bundle);
        startActivity(intent);
        // finish keeps the reject form off the back stack once the order has been rejected.
        finish();
    }
}
