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

import java.util.ArrayList;
import java.util.List;

/**
 * Screen listing refund consult messages. Its buttons either ask for confirmation to agree to the
 * refund or open consult creation to disagree.
 */
public class ConsultListActivity extends BaseActivity implements ConsultListContract.View,ConfirmDialogListener {

    private static final String CONFIRM_FRAG = "confirmFrag";
    @BindView(R.id.my_toolbar) Toolbar myToolbar;
    @BindView(R.id.recyclerview) RecyclerView recyclerview;
    @BindView(R.id.disagree_refund) Button disagreeRefund;
    @BindView(R.id.confirm_refund) Button confirmRefund;

    private ConsultListAdapter adapter;
    private DialogBean dialogBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_list);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        initToolbar();
        initView();
    }

    private void initView() {
        List<RefundConsultBean> dataList = new ArrayList<>();
        // Builds 50 rows. Index 0 and odd indices get type 1, and even indices from 2 on get type
        // 2.
        for (int j = 0; j < 50; j++) {
            RefundConsultBean item = new RefundConsultBean();
            if (j > 0 && j % 2 == 0) {
                item.setType(2);
            }else {
                item.setType(1);
            }
            dataList.add(item);
        }

        adapter = new ConsultListAdapter(this);
        adapter.setDataList(dataList);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(adapter);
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

    }

    @Override
    @OnClick(R.id.confirm_refund)
    public void showConfirmDialog() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The dialog text is built once and reused on later clicks. Each click still creates a new
        // fragment under the same tag.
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
        startActivity(intent);
    }

    @Override
    public void onDialogLeftClick() {

    }

    @Override
    public void onDialogRightClick() {

    }
}
