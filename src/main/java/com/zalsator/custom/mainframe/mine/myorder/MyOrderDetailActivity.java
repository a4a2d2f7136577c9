/*
 * Shows the detail of one order and the actions its current status allows. The order id comes from
 * the launching intent and drives every call. The presenter answers through refreshData, which
 * fills the text fields and toggles the action buttons by status code. Lengthen, confirm receipt
 * and cancel each ask for confirmation, then request a new status through presenter.modifyOrder; a
 * success reloads the detail. Paying fetches pre-pay info first, and both back paths return
 * RESULT_FROM_ORDER_DETIAL to the caller.
 */
package com.zalsator.custom.mainframe.mine.myorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalsator.custom.R;
import com.zalsator.custom.base.BaseTitleHtmlActivity;
import com.zalsator.store.appendplug.createorder.payinfo.OrderPayInfoActivity;
import com.zalsator.store.appendplug.ordermanager.managerdetail.OrderManagerDetailContract;
import com.zalsator.store.appendplug.ordermanager.managerdetail.OrderManagerDetailPresenter;
import com.zalsator.store.appendplug.refund.consult.create.ConsultCreateActivity;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.base.ConfirmDialogFragment;
import com.zalsator.store.base.bean.DialogBean;
import com.zalsator.store.base.listener.ConfirmDialogListener;
import com.zalsator.store.model.ordermanager.data.OrderDetailBean;
import com.zalsator.store.model.ordermanager.data.OrderManagerStoreBean;
import com.zalsator.store.model.ordermanager.data.ReqModifyOrder;
import com.zalsator.store.model.ordermanager.data.ShipBean;
import com.zalsator.store.model.paymodel.data.PayUseBean;
import com.zalsator.store.model.paymodel.data.PrePayInfoBean;
import com.zalsator.store.model.paymodel.data.ReqPrePayInfo;
import com.zalsator.store.util.AndroidUtils;
import com.zalsator.store.util.ToastUtil;
import com.zalsator.store.util.Constants;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单详情
 */
public class MyOrderDetailActivity extends BaseToolBarTitleActivity implements OrderManagerDetailContract.View {

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.order_manager_nestedscrollview)
    NestedScrollView scrollView;
    @BindView(R.id.detail_name)
    TextView detailName;
    @BindView(R.id.detail_phone)
    TextView phone;
    @BindView(R.id.detail_addr)
    TextView detailAddr;

    @BindView(R.id.prod_recycleview)
    RecyclerView myRecycleView;

    @BindView(R.id.real_pay)
    TextView realPay;
    @BindView(R.id.order_num)
    TextView order_num;
    @BindView(R.id.order_time)
    TextView order_time;


    @BindView(R.id.use_cash)
    TextView useCash;
    @BindView(R.id.use_shop)
    TextView useShop;

    @BindView(R.id.use_score)
    TextView useScore;
    @BindView(R.id.donate_score)
    TextView donateScore;
    @BindView(R.id.pay_type)
    TextView payType;
    @BindView(R.id.order_status)
    TextView orderStatus;
    @BindView(R.id.progress)
    RelativeLayout progress;

    @BindView(R.id.tv_refund)
    TextView tv_refund;
    @BindView(R.id.tv_lengthen_time)
    TextView tv_lengthen_time;
    @BindView(R.id.tv_see_ship)
    TextView tv_see_ship;
    @BindView(R.id.tv_confirm_receive)
    TextView tv_confirm_receive;
    @BindView(R.id.tv_cancel_order)
    TextView tv_cancel_order;
    @BindView(R.id.rl_function)
    RelativeLayout rl_function;
    @BindView(R.id.tv_pay)
    TextView tv_pay;

    /**
     * Set once in initView from the parcelable extra, and used by every presenter request and
     * outgoing intent afterwards.
     */
    private String orderId;
    /**
     * Always given a one-element list holding this order's store, time and products.
     */
    private MyOrderDetailAdapter recycleAdapter;
    private OrderManagerDetailPresenter presenter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_activity_my_order_detail);
        // Created before initView, because initView ends by calling getDetailData, which needs the
        // presenter.
        presenter = new OrderManagerDetailPresenter(this, getSupportLoaderManager());
        // Binding precedes initToolbar and initView, which both use the bound views.
        ButterKnife.bind(this);
        initToolbar();
        initView();
    }

    private void initToolbar() {
        initToolbar(toolbar);
        setToolbarTitle(R.string.order_manager_detail_title);
        setBackBtnStatus(true);
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    @Override
    protected void onBackClick() {
        // The result code is set before the base back handling runs, so the caller sees it.
        this.setResult(Constants.RESULT_FROM_ORDER_DETIAL);
        super.onBackClick();
    }

    private void initView() {
        initRecycleView();
        Bundle bnd = getIntent().getExtras();
        // Only the id of this bean is kept; the full detail is fetched fresh from the presenter.
        OrderManagerStoreBean bean = bnd.getParcelable("ORDER_MANAGE_DETAIL");
        orderId = bean.getId();
        recycleAdapter = new MyOrderDetailAdapter(this);
        myRecycleView.setAdapter(recycleAdapter);
        scrollView.setNestedScrollingEnabled(true);
        // With nested scrolling off on the list, the outer NestedScrollView scrolls the whole
        // page, product rows included, as one.
        myRecycleView.setNestedScrollingEnabled(false);
        scrollView.smoothScrollTo(0, 0);
        getDetailData();
    }

    private void initRecycleView() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        myRecycleView.setLayoutManager(layoutManager);
    }

    /**
     * Shows the progress overlay until the presenter calls loadFinished. It is reused after a
     * status change and after a returning activity, so the screen reloads.
     */
    public void getDetailData() {
        presenter.getOrderDetail(orderId);
        showProgress();
    }


    /**
     * 退款
     */
    @OnClick(R.id.tv_refund)
    public void refundMoney() {
        Intent intent = new Intent(this, ConsultCreateActivity.class);
        Bundle bnd = new Bundle();
        // The refund screen gets the order id under "bundleData", and its result comes back
        // through onActivityResult.
        bnd.putString("bundleData", orderId);
        intent.putExtras(bnd);
        startActivityForResult(intent, 36);
    }


    /**
     * 延长收货
     */
    @OnClick(R.id.tv_lengthen_time)
    public void lengthenReceive() {
        DialogBean dialogBean = new DialogBean();
        dialogBean.setTitle1(getString(R.string.is_confirm_lengthen_receive));
        dialogBean.setTitle2(getString(R.string.every_order_only_once));
        dialogBean.setLeftText(getString(R.string.dialog_cancel));
        dialogBean.setRightText(getString(R.string.dialog_confirm));
        ConfirmDialogFragment confirmDialogFragment = ConfirmDialogFragment.newInstance(dialogBean);
        confirmDialogFragment.setConfirmDialogListener(new ConfirmDialogListener() {
            @Override
            public void onDialogLeftClick() {
            }

            @Override
            public void onDialogRightClick() {
                // Confirming requests status "40"; the left button sends nothing.
                ReqModifyOrder reqBean = new ReqModifyOrder();
                reqBean.setStatus("40");
                presenter.modifyOrder(orderId, reqBean);
            }
        });
        confirmDialogFragment.show(getSupportFragmentManager(), "lengthen");
    }

    /**
     * 查看物流
     */
    @OnClick(R.id.tv_see_ship)
    public void getLogisticsInof() {
        // The answer arrives in getLogisticsInfoSuccess.
        presenter.getSendOutInfo(orderId);
    }

    /**
     * 确认收货
     */
    @OnClick(R.id.tv_confirm_receive)
    public void confirmReceive() {
        DialogBean dialogBean = new DialogBean();
        dialogBean.setTitle1(getString(R.string.is_confirm_receive));
        dialogBean.setTitle2(getString(R.string.is_confirm_receive_desc));
        dialogBean.setLeftText(getString(R.string.dialog_cancel));
        dialogBean.setRightText(getString(R.string.dialog_confirm));
        ConfirmDialogFragment confirmDialogFragment = ConfirmDialogFragment.newInstance(dialogBean);
        confirmDialogFragment.setConfirmDialogListener(new ConfirmDialogListener() {
            @Override
            public void onDialogLeftClick() {
            }

            @Override
            public void onDialogRightClick() {
                ReqModifyOrder reqBean = new ReqModifyOrder();
                // Confirming receipt requests status "50".
                reqBean.setStatus("50");
                presenter.modifyOrder(orderId, reqBean);
            }
        });
        confirmDialogFragment.show(getSupportFragmentManager(), "confirmReceive");
    }

    /**
     * 取消订单
     */
    @OnClick(R.id.tv_cancel_order)
    public void cancelOrder() {
        DialogBean dialogBean = new DialogBean();
        dialogBean.setTitle1(getString(R.string.is_confirm_cancel_order));
        dialogBean.setLeftText(getString(R.string.dialog_cancel));
        dialogBean.setRightText(getString(R.string.dialog_confirm));
        ConfirmDialogFragment confirmDialogFragment = ConfirmDialogFragment.newInstance(dialogBean);
        confirmDialogFragment.setConfirmDialogListener(new ConfirmDialogListener() {
            @Override
            public void onDialogLeftClick() {
            }

            @Override
            public void onDialogRightClick() {
                ReqModifyOrder reqBean = new ReqModifyOrder();
                // Cancelling requests status "80" with an empty reason.
                reqBean.setStatus("80");
                reqBean.setReason("");
                presenter.modifyOrder(orderId, reqBean);
            }
        });
        confirmDialogFragment.show(getSupportFragmentManager(), "cancelOrder");
    }

    /**
     * 去支付
     */
    @OnClick(R.id.tv_pay)
    public void payMoney() {
        ReqPrePayInfo reqBean = new ReqPrePayInfo();
        reqBean.setId(orderId);
        // The type "2" is the same value later written into the PayUseBean in getPayInfoOK.
        reqBean.setType("2");
        presenter.getPayInfo(reqBean);
    }

    @Override
    public void setProgressIndicator(boolean active) {

    }

    @Override
    public void loadFinished() {
        hideProgress();
    }

    @Override
    public void refreshData(OrderDetailBean data) {
        // Fills every field from the loaded detail, then picks the visible buttons and payment
        // rows from the status id.
        orderStatus.setText(data.getStatus().getName());
        OrderDetailBean.AddrBean addr = data.getAddr();
        detailName.setText(getString(R.string.consignee) + addr.getName());
        phone.setText(addr.getPhone());
        detailAddr.setText(getString(R.string.shipping_address) + addr.getProvinceName() + addr.getCityName() + addr.getRegionName() + addr.getAddress());

        // Wraps the single order's store, time and products into one OrderManagerStoreBean, the
        // item type the adapter's list holds.
        OrderManagerStoreBean bean = new OrderManagerStoreBean();
        bean.setStore(data.getStore());
        bean.setId(orderId);
        bean.setTime(data.getTime());
        bean.setProductList(data.getProduct());
        List<OrderManagerStoreBean> list = new ArrayList<>();
        list.add(bean);
        recycleAdapter.setList(list);
        recycleAdapter.notifyDataSetChanged();

        realPay.setText(getString(R.string.money_head) + data.getPrice());
        order_num.setText(getString(R.string.order_num) + data.getId());
        // The raw time goes through AndroidUtils.getConvTime before display.
        order_time.setText(getString(R.string.order_time) + AndroidUtils.getConvTime(data.getTime()));

        useCash.setText(getString(R.string.use_balance2) + getString(R.string.money_head) + data.getPay().getBalance());
        useShop.setText(getString(R.string.use_shop_money) + (Strings.isNullOrEmpty(data.getPay().getStore()) || data.getPay() == null ? "" : getString(R.string.money_head) + data.getPay().getStore()));
        useScore.setText(getString(R.string.use_score_num) + data.getPay().getPoint());
        donateScore.setText(getString(R.string.give_score_num) + data.getPay().getGivenPoint());
        payType.setText(getString(R.string.pay_type) + data.getPay().getTypeName());

        // Codes "10", "20", "30", "40", "50", "60", "70" and "80" each set all six buttons and the
        // bar. Any other code leaves them as they were.
        String code = data.getStatus().getId();
        if ("10".equals(code)) {//待付款
            rl_function.setVisibility(View.VISIBLE);
            tv_refund.setVisibility(View.GONE);
            tv_lengthen_time.setVisibility(View.GONE);
            tv_see_ship.setVisibility(View.GONE);
            tv_confirm_receive.setVisibility(View.GONE);
            tv_cancel_order.setVisibility(View.VISIBLE);
            tv_pay.setVisibility(View.VISIBLE);

        } else if ("20".equals(code)) {//待发货
            rl_function.setVisibility(View.VISIBLE);
            tv_refund.setVisibility(View.VISIBLE);
            tv_lengthen_time.setVisibility(View.GONE);
            tv_see_ship.setVisibility(View.GONE);
            tv_confirm_receive.setVisibility(View.GONE);
            tv_cancel_order.setVisibility(View.GONE);
            tv_pay.setVisibility(View.GONE);

        } else if ("40".equals(code) || "30".equals(code)) {
            rl_function.setVisibility(View.VISIBLE);
            tv_refund.setVisibility(View.VISIBLE);
            if ("40".equals(code)) {
                tv_lengthen_time.setVisibility(View.GONE);
            } else if ("30".equals(code)) {
                tv_lengthen_time.setVisibility(View.VISIBLE);
            }
            tv_see_ship.setVisibility(View.VISIBLE);
            tv_confirm_receive.setVisibility(View.VISIBLE);
            tv_cancel_order.setVisibility(View.GONE);
            tv_pay.setVisibility(View.GONE);

        } else if ("50".equals(code)) {//已收货
            rl_function.setVisibility(View.VISIBLE);
            tv_refund.setVisibility(View.VISIBLE);
            tv_lengthen_time.setVisibility(View.GONE);
            tv_see_ship.setVisibility(View.VISIBLE);
            tv_confirm_receive.setVisibility(View.GONE);
            tv_cancel_order.setVisibility(View.GONE);
            tv_pay.setVisibility(View.GONE);

        } else if ("70".equals(code)) {//已完成
            rl_function.setVisibility(View.GONE);
            tv_refund.setVisibility(View.GONE);
            tv_lengthen_time.setVisibility(View.GONE);
            tv_see_ship.setVisibility(View.GONE);
            tv_confirm_receive.setVisibility(View.GONE);
            tv_cancel_order.setVisibility(View.GONE);
            tv_pay.setVisibility(View.GONE);

        } else if ("60".equals(code) || "80".equals(code)) {
            rl_function.setVisibility(View.GONE);
            tv_refund.setVisibility(View.GONE);
            tv_lengthen_time.setVisibility(View.GONE);
            tv_see_ship.setVisibility(View.GONE);
            tv_confirm_receive.setVisibility(View.GONE);
            tv_cancel_order.setVisibility(View.GONE);
            tv_pay.setVisibility(View.GONE);
        }

        // Payment detail rows hide only for "10" and "80", and show for every other code,
        // including unmatched ones.
        if ("10".equals(code) || "80".equals(code)) {
            useCash.setVisibility(View.GONE);
            useShop.setVisibility(View.GONE);
            useScore.setVisibility(View.GONE);
            donateScore.setVisibility(View.GONE);
            payType.setVisibility(View.GONE);
        } else {
            useCash.setVisibility(View.VISIBLE);
            useShop.setVisibility(View.VISIBLE);
            useScore.setVisibility(View.VISIBLE);
            donateScore.setVisibility(View.VISIBLE);
            payType.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getLogisticsInfoSuccess(ShipBean shipBean) {
        String url = shipBean.getShipUrl();
        // An empty or null shipping URL opens nothing.
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(this, BaseTitleHtmlActivity.class);
            Bundle bnd = new Bundle();
            // The URL and the logistics title go to the generic HTML page under "bundleData" and
            // "bundleDataAppend".
            bnd.putString("bundleData", url);
            bnd.putString("bundleDataAppend", getString(R.string.logistics_info));
            intent.putExtras(bnd);
            startActivity(intent);
        }
    }

    @Override
    public void modifyOrderOK() {
        ToastUtil.showToast(this, getString(R.string.modify_success));
        // Reloading after a successful change refreshes the status text and buttons from the
        // server's new state.
        getDetailData();
    }

    @Override
    public void onBackPressed() {
        // Gives the same result code as the toolbar back button, so the caller gets that code by
        // either path.
        this.setResult(Constants.RESULT_FROM_ORDER_DETIAL);
        super.onBackPressed();
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void showMsg(int resid) {

    }

    @Override
    public void getPayInfoOK(PrePayInfoBean data) {
        // The payment screen gets this order's id and the amount from the pre-pay response, plus
        // fixed values: inner type 4, type "2" and fee "0".
        PayUseBean bean = new PayUseBean();
        bean.setOrderID(orderId);
        bean.setPrice(data.getMoney());
        bean.setInnerType(4);
        bean.setType("2");
        bean.setBbtFee("0");
        Bundle bndata = new Bundle();
        bndata.putParcelable("bundleData", bean);// 支付数据
        Intent intent = new Intent(this, OrderPayInfoActivity.class);
        intent.putExtras(bndata);
        startActivity(intent);
    }

    @Override
    public void setPresenter(OrderManagerDetailContract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    public void showProgress() {
        // Paired with hideProgress, which loadFinished calls.
        progress.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        progress.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code: 15 or RESULT_FROM_CREATE_CONSULT
        // both trigger a reload, and any other result does nothing.
        if (resultCode == 15) {
            getDetailData();
        } else if (resultCode == Constants.RESULT_FROM_CREATE_CONSULT) {
            getDetailData();
        }
    }
}
