/*
 * Screen listing the negotiation messages for one refund, with buttons to agree to the refund or
 * to answer with a new negotiation. The refund id comes from the launching intent. The presenter
 * loads the consults for that id and pushes them back through refreshData. After the confirm
 * dialog's right button, the presenter agrees the refund and then calls agreeRefundOK. When the
 * negotiation screen returns the create result code, the list is reloaded.
 */
package com.zalsator.store.appendplug.refund.consult.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalsator.store.R;
import com.zalsator.store.appendplug.refund.consult.create.ConsultCreateActivity;
import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.base.ConfirmDialogFragment;
import com.zalsator.store.base.bean.DialogBean;
import com.zalsator.store.base.listener.ConfirmDialogListener;
import com.zalsator.store.model.refund.data.RefundConsultBean;
import com.zalsator.store.util.ToastUtil;
import com.zalsator.store.util.Constants;

import java.util.List;

public class ConsultListActivity extends BaseActivity implements ConsultListContract.View,ConfirmDialogListener {

    /**
     * Tag under which the confirm dialog fragment is added to the fragment manager.
     */
    private static final String CONFIRM_FRAG = "confirmFrag";
    @BindView(R.id.my_toolbar) Toolbar myToolbar;
    @BindView(R.id.recyclerview) RecyclerView recyclerview;
    @BindView(R.id.disagree_refund) Button disagreeRefund;
    @BindView(R.id.confirm_refund) Button confirmRefund;

    private ConsultListAdapter adapter;
    private DialogBean dialogBean;
    private ConsultListContract.Presenter presenter;
    private String refundId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_list);
        // Binding must come before initToolbar and initView, which use the bound toolbar and
        // RecyclerView.
        ButterKnife.bind(this);
        initToolbar();
        initView();
    }

    private void initView() {
        // This is null when the extra is absent; it is passed unchanged to the presenter and to
        // the negotiation screen.
        refundId = getIntent().getStringExtra(ConsultListPresenter.BUNDLE_DATA);
        adapter = new ConsultListAdapter(this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(adapter);
        // The adapter must already be set, as the presenter's results arrive through refreshData,
        // which reads the adapter.
        presenter = new ConsultListPresenter(this, getSupportLoaderManager());
        presenter.loadConsults(refundId);
    }

    private void initToolbar() {
        setSupportActionBar(myToolbar);
        ActionBar actionbar = getSupportActionBar();
        if (actionbar != null) {
            actionbar.setDisplayHomeAsUpEnabled(true);
            actionbar.setTitle(R.string.consult_detatil);
        }
    }

    @Override
    public void setPresenter(ConsultListContract.Presenter presenter) {
        // Lets the presenter replace the one created in initView, so later loads and agreements go
        // to the new one.
        this.presenter = presenter;
    }

    @Override
    public void refreshData(List<RefundConsultBean> list) {
        adapter.setDataList(list);
        // notifyDataSetChanged redraws every row, since the new list may differ at any position.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void agreeRefundOK() {
        ToastUtil.showToast(this, getString(R.string.commit_success));
        // Result code 40 tells the refund detail to reload.
        setResult(Constants.RESULT_FROM_CREATE_CONSULT);
        finish();
    }

    @Override
    @OnClick(R.id.confirm_refund)
    public void showConfirmDialog() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The dialog texts are built once and reused, but a new fragment is shown on each click.
        if (dialogBean == null) {
            dialogBean = new DialogBean();
            dialogBean.setTitle1(getString(R.string.confirm_agree_refund));
            dialogBean.setRightText(getString(R.string.dialog_confirm));
            dialogBean.setLeftText(getString(R.string.dialog_cancel));
        }
        ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance(dialogBean);
        dialog.show(fragmentManager, CONFIRM_FRAG);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    @OnClick(R.id.disagree_refund)
    public void showConsultCreate() {
        Intent intent = new Intent();
        intent.setClass(this,ConsultCreateActivity.class);
        // The refund id, and that the answer is a negotiation on it rather than a new refund.
        intent.putExtra(ConsultListPresenter.BUNDLE_DATA, refundId);
        intent.putExtra(ConsultListPresenter.BUNDLE_DATA_SECOND, true);
        startActivityForResult(intent, 42);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 40: a negotiation was sent, so it joins the list.
        if (resultCode == Constants.RESULT_FROM_CREATE_CONSULT) {
            // The request code is not checked, so any child screen returning this result code
            // triggers the reload.
            presenter.loadConsults(refundId);
        }
    }

    @Override
    public void onDialogLeftClick() {

    }

    @Override
    public void onDialogRightClick() {
        // The right button carries the confirm text set in showConfirmDialog; success comes back
        // through agreeRefundOK, which closes this screen.
        presenter.agreeRefund(refundId);
    }
}
