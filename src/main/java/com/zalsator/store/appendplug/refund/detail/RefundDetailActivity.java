/*
 * Shows a single refund on screen. The activity reads the refund id from its intent and creates a
 * RefundDetailPresenter with itself as the view. It then asks that presenter for the detail. The
 * loaded RefundDetailBean comes back through refreshData, which fills the status, refund,
 * consignee and payment text views and hands the refund to a RefundListAdapter as a one-item list.
 * The id field is the state these steps share: it feeds the first load, the ConsultListActivity
 * opened from showConsultList, and the reload in onActivityResult.
 */
package com.zalsator.store.appendplug.refund.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalsator.store.R;
import com.zalsator.store.appendplug.refund.consult.list.ConsultListActivity;
import com.zalsator.store.appendplug.refund.refundlist.RefundListAdapter;
import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.model.refund.data.RefundBean;
import com.zalsator.store.model.refund.data.RefundDetailBean;
import com.zalsator.store.util.AndroidUtils;
import com.zalsator.store.util.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one refund's detail, loaded for the refund id passed in the "bundleData" extra.
 */
public class RefundDetailActivity extends BaseActivity implements RefundDetailContract.View {

    /**
     * ButterKnife-bound fields must stay non-private and in this package, because
     * RefundDetailActivity_ViewBinding assigns them directly and sets them back to null in unbind.
     */
    @BindView(R.id.order_manager_nestedscrollview)
    NestedScrollView scrollView;
    @BindView(R.id.my_toolbar)
    Toolbar myToolbar;

    /**
     * Filled in refreshData with the name of the bean's status, so it stays empty until the first
     * load returns.
     */
    @BindView(R.id.order_status)
    TextView orderStatus;


    /**
     * 门店信息相关
     */

    // 收货人姓名
    @BindView(R.id.detail_name)
    TextView detailName;
    // 收货人手机号
    @BindView(R.id.detail_phone)
    TextView phone;
    // 收货地址
    @BindView(R.id.detail_addr)
    TextView detailAddr;

    /**
     * 商品列表信息
     */
    @BindView(R.id.prod_recycleview)
    RecyclerView myRecycleView;

    /**
     * 订单信息相关
     * 实付款
     * 花费现金金额，使用积分，赠送积分
     */
    // 实付
    @BindView(R.id.real_pay)
    TextView realPay;
    //经营现金
    @BindView(R.id.use_cash)
    TextView useCash;
    // 使用积分
    @BindView(R.id.use_score)
    TextView useScore;
    //赠送积分
    @BindView(R.id.donate_score)
    TextView donateScore;

    /**
     * Shows the pay part's getBbtFee() value behind the platform_collect_fee label.
     */
    @BindView(R.id.fee_charging)
    TextView feeCharging;

    // 支付方式
    @BindView(R.id.pay_type)
    TextView payType;

    // 退款信息
    @BindView(R.id.refund_cash)
    TextView refundCash;
    // 退款方式
    @BindView(R.id.refund_type)
    TextView refundType;
    // 流水号id
    @BindView(R.id.refund_id)
    TextView refundId;
    // 退款时间
    @BindView(R.id.refund_time)
    TextView refundTime;

    /**
     * Holds a one-element list after each refreshData call, so it draws one title row, one row per
     * product and one sum row for this refund.
     */
    private RefundListAdapter recycleAdapter;
    private RefundDetailContract.Presenter presenter;
    /**
     * Null when the intent carries no such extra, since getStringExtra returns null for a missing
     * key; it is passed on unchanged to the presenter and to the consult screen.
     */
    private String id;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and binding must come before initToolbar
        // and initView, which use the bound views.
        setContentView(R.layout.activity_refund_detail);
        ButterKnife.bind(this);
        initToolbar();
        initView();
    }

    private void initView() {
        initRecycleView();
        // The list fragment writes the id under RefundListPresenter.BUNDLE_DATA, so this read
        // finds it only while that key and RefundDetailPresenter.BUNDLE_DATA hold the same string.
        id = getIntent().getStringExtra(RefundDetailPresenter.BUNDLE_DATA);
        recycleAdapter = new RefundListAdapter(this);
        myRecycleView.setAdapter(recycleAdapter);
        scrollView.setNestedScrollingEnabled(true);
        // With nested scrolling off, the recycler does not scroll by itself; the outer
        // NestedScrollView scrolls the product rows together with the text sections as one page.
        myRecycleView.setNestedScrollingEnabled(false);
        scrollView.smoothScrollTo(0, 0);
        // The views and the adapter are set up first because refreshData writes into both of them.
        presenter = new RefundDetailPresenter(this, getSupportLoaderManager());
        presenter.getRefundDetail(id);
    }

    private void initRecycleView() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        myRecycleView.setLayoutManager(layoutManager);
    }

    private void initToolbar() {
        setSupportActionBar(myToolbar);
        ActionBar actionbar = getSupportActionBar();
        // getSupportActionBar can return null, so the up arrow and title are only set when an
        // action bar exists.
        if (actionbar!=null){
            actionbar.setDisplayHomeAsUpEnabled(true);
            actionbar.setTitle(R.string.refund_aftersale);
        }
    }

    @Override
    public void setPresenter(RefundDetailContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void refreshData(RefundDetailBean bean) {
        // The bean's status, pay and addr parts are each dereferenced here without a check, so all
        // three must be non-null.
        orderStatus.setText(bean.getStatus().getName());
        refundId.setText(bean.getId());
        refundTime.setText(AndroidUtils.getConvTime(bean.getTime()));
        refundType.setText(bean.getPay().getTypeName());
        // refundCash and realPay both show getPrice() behind the money_head prefix.
        refundCash.setText(getString(R.string.money_head) + bean.getPrice());
        detailName.setText(getString(R.string.consignee) + bean.getAddr().getName());
        phone.setText(bean.getAddr().getPhone());
        detailAddr.setText(getString(R.string.shipping_address) + bean.getAddr().getAddress());
        // The detail bean is added to a List<RefundBean>, which requires RefundDetailBean to be a
        // RefundBean; a refund with two products then shows four rows: title, two products, sum.
        List<RefundBean> list = new ArrayList<>();
        list.add(bean);
        recycleAdapter.setList(list);
        recycleAdapter.notifyDataSetChanged();
        realPay.setText(getString(R.string.money_head) + bean.getPrice());
        // Two labels are joined before the amount: use_cash2, then the money_head prefix, then the
        // cash value.
        useCash.setText(getString(R.string.use_cash2) + getString(R.string.money_head) + bean.getPay().getCash());
        useScore.setText(getString(R.string.use_score_num) + bean.getPay().getPoint());
        donateScore.setText(getString(R.string.give_score_num) + bean.getPay().getGivenPoint());
        feeCharging.setText(getString(R.string.platform_collect_fee) + bean.getPay().getBbtFee());
        payType.setText(getString(R.string.pay_type) + bean.getPay().getTypeName());
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Bound by ButterKnife to clicks on R.id.consult_detail. It opens this refund's negotiation.
     */
    @OnClick(R.id.consult_detail)
    @Override
    public void showConsultList() {
        Intent intent = new Intent();
        intent.setClass(this, ConsultListActivity.class);
        // Passes the same refund id under the same key that this activity read it from.
        intent.putExtra(RefundDetailPresenter.BUNDLE_DATA, id);
        // The request code is not checked in onActivityResult, which reacts to resultCode alone.
        startActivityForResult(intent, 41);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 40: the refund was agreed to in the negotiation.
        if (resultCode == Constants.RESULT_FROM_CREATE_CONSULT) {
            // Any child activity that finishes with this result code triggers a reload for the
            // kept id, and refreshData then redraws every field.
            presenter.getRefundDetail(id);
        }
    }

}
