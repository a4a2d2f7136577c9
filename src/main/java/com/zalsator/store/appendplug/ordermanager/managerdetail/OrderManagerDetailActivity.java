/*
 * Shows one order's details for the order manager. The order id comes from the ORDER_MANAGE_DETAIL
 * extra. The presenter is asked for the details while a progress overlay shows, and refreshData
 * fills the status, address, product list and payment lines. loadFinished hides the overlay. The
 * logistics button asks the presenter for shipping info and opens its URL with a VIEW intent. The
 * shipping button opens InputLogisticsInfoActivity for a result, and a matching result code
 * reloads the details.
 */
package com.zalsator.store.appendplug.ordermanager.managerdetail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalsator.store.R;
import com.zalsator.store.appendplug.logistics.InputLogisticsInfoActivity;
import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.model.ordermanager.data.OrderDetailBean;
import com.zalsator.store.model.ordermanager.data.OrderManagerStoreBean;
import com.zalsator.store.model.ordermanager.data.ShipBean;
import com.zalsator.store.model.paymodel.data.PrePayInfoBean;
import com.zalsator.store.util.ToastUtil;
import com.zalsator.store.util.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 *
 订单管理--查看详情
 */
public class OrderManagerDetailActivity extends BaseActivity implements OrderManagerDetailContract.View{
    @BindView(R.id.my_toolbar)
    Toolbar myToolbar;
    @BindView(R.id.order_status)
    TextView orderStatus;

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
    @BindView(R.id.use_cash)
    TextView useCash;
    @BindView(R.id.use_score)
    TextView useScore;
    @BindView(R.id.donate_score)
    TextView donateScore;
    @BindView(R.id.fee_charging)
    TextView feeCharging;
    @BindView(R.id.pay_type)
    TextView payType;

    @BindView(R.id.check_logistics)
    Button checkLogistics;
    @BindView(R.id.shipping_prod)
    Button shippingProd;

    @BindView(R.id.order_manager_nestedscrollview)
    NestedScrollView scrollView;

    @BindView(R.id.progress)
    RelativeLayout progress;

    private OrderManagerDetailAdapter recycleAdapter;
    private OrderManagerDetailPresenter presenter;

    /**
     * Set once in initView from the incoming extra, and used for every presenter call and for the
     * logistics input screen.
     */
    private String orderId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_manager_detail);

        presenter = new OrderManagerDetailPresenter(this,getSupportLoaderManager());
        // Must follow setContentView so the bound views exist in the layout.
        ButterKnife.bind(this);
        initToolbar();
        initView();
    }

    //发货填写物流信息
    @OnClick(R.id.shipping_prod)
    public void onclickShipping() {

    }



    private void initView() {
        initRecycleView();

        //拿到 带过来的数据
        OrderManagerStoreBean originItem = (OrderManagerStoreBean) getIntent().getExtras().getParcelable("ORDER_MANAGE_DETAIL");
        orderId = originItem.getId();

        recycleAdapter = new OrderManagerDetailAdapter(this);
        myRecycleView.setAdapter(recycleAdapter);

        // Scrolling is left to the NestedScrollView and turned off on the RecyclerView, so the
        // list moves with the page instead of scrolling on its own; the page is then scrolled back
        // to the top.
        scrollView.setNestedScrollingEnabled(true);
        myRecycleView.setNestedScrollingEnabled(false);
        scrollView.smoothScrollTo(0, 0);

        //接口获取 这个列表 所需的数据
        getDetailData();
    }

    private void initRecycleView() {
        RecyclerView.LayoutManager layoutManager=new LinearLayoutManager(this);
        // A RecyclerView lays out nothing without a layout manager; this one stacks the items
        // vertically.
        myRecycleView.setLayoutManager(layoutManager);
    }

    private void initToolbar() {
        setSupportActionBar(myToolbar);
        ActionBar actionbar = getSupportActionBar();
        if(null != actionbar){
            actionbar.setDisplayHomeAsUpEnabled(true);
            actionbar.setTitle(R.string.order_manager_detail_title);
        }
    }

    public void getDetailData(){
        // The request is sent first, then the overlay is shown; loadFinished hides it again.
        presenter.getOrderDetail(orderId);
        showProgress();
    }
    //物流信息
    @OnClick(R.id.shipping_prod)
    public void inputShippingInfo() {
        Intent intent = new Intent(this, InputLogisticsInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("INPUT_LOGISTICS_ORDER_ID", orderId);
        intent.putExtras(bundle);
        startActivityForResult(intent, Constants.REQUEST_FROM_INPUT_LOGISTICS_INFO);
    }

    @OnClick(R.id.check_logistics)
    public void getLogisticsInof() {
        // The answer arrives in getLogisticsInfoSuccess.
        presenter.getSendOutInfo(orderId);
    }

    @Override
    public void setPresenter(OrderManagerDetailContract.Presenter presenter) {

    }

    @Override
    public void setProgressIndicator(boolean active) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void loadFinished() {
        hideProgress();
    }

    @Override
    public void refreshData(OrderDetailBean bean) {
        // Each line is a label string plus a value; status, addr and pay must be non-null, or the
        // matching line throws.
        orderStatus.setText(bean.getStatus().getName());
        detailName.setText(getString(R.string.consignee)+bean.getAddr().getName());
        phone.setText(bean.getAddr().getPhone());
        detailAddr.setText(getString(R.string.shipping_address)+bean.getAddr().getAddress());

        // The details are wrapped as one OrderManagerStoreBean holding this order id, its time and
        // its products, so the adapter gets a one-item list.
        OrderManagerStoreBean storeBean = new OrderManagerStoreBean();
        storeBean.setId(orderId);
        storeBean.setTime(bean.getTime());
        storeBean.setProductList(bean.getProduct());

        List<OrderManagerStoreBean> list = new ArrayList<>();
        list.add(storeBean);
        recycleAdapter.setList(list);
        recycleAdapter.notifyDataSetChanged();

        // Amounts are appended as the bean gives them, after the money_head prefix, with no
        // formatting applied.
        realPay.setText(getString(R.string.money_head)+bean.getPrice());
        useCash.setText(getString(R.string.use_cash2)+getString(R.string.money_head)+bean.getPay().getCash());
        useScore.setText(getString(R.string.use_score_num)+bean.getPay().getPoint());
        donateScore.setText(getString(R.string.give_score_num)+bean.getPay().getGivenPoint());
        feeCharging.setText(getString(R.string.platform_collect_fee)+bean.getPay().getBbtFee());
        payType.setText(getString(R.string.pay_type)+bean.getPay().getTypeName());

        if(bean.getStatus().getId().equals("20")){
            //待发货
        }

        if(bean.getStatus().getId().equals("10")){
            //待付款

        }else if(bean.getStatus().getId().equals("20")){
            //待发货
        }


    }

    @Override
    public void modifyOrderOK() {

    }

    @Override
    public void showMsg(String msg) {
        // Shows the presenter's message text as a toast.
        ToastUtil.showToast(this,msg);
    }

    @Override
    public void showMsg(int stringRes) {

    }

    @Override
    public void getPayInfoOK(PrePayInfoBean data) {

    }

    @Override
    public void getLogisticsInfoSuccess(ShipBean shipBean) {
        String url = shipBean.getShipUrl();
        // A null or empty URL does nothing, so no browser opens.
        if(!TextUtils.isEmpty(url)){
            Uri uri = Uri.parse(url);
            Intent intent= new Intent();
            // This action string is Intent.ACTION_VIEW; the system picks the app that handles the
            // URL.
            intent.setAction("android.intent.action.VIEW");
            intent.setData(uri);
            startActivity(intent);
        }
    }

    public void showProgress() {
        progress.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        progress.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any returning screen that sets
        // RESPONSE_FROM_INPUT_LOGISTICS_INFO triggers a reload.
        if (resultCode == Constants.RESPONSE_FROM_INPUT_LOGISTICS_INFO) {
            getDetailData();
        }
    }

}
