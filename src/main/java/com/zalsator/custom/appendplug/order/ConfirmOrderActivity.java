/*
 * Shows a confirmation screen for one store's order, passed in under the "bundleData" extra. It
 * lists the order's products, totals their quantities and shows the order price. On creation it
 * asks the presenter for the address list, and the callback either takes the default address or
 * posts a handler message that offers to create one. The address row opens the address list for a
 * result, and onActivityResult either reloads the list or shows the address the user picked.
 * Commit builds a ReqGenerateOrder from paramBean and addressBean; when the order is created, a
 * PayUseBean is posted to the handler, which opens the payment screen.
 */
package com.zalsator.custom.appendplug.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalsator.custom.R;
import com.zalsator.custom.mainframe.mine.myorder.MyOrderDetailAdapter;
import com.zalsator.custom.mainframe.mine.setting.AddressListActivity;
import com.zalsator.custom.mainframe.mine.setting.EditAddressActivity;
import com.zalsator.custom.model.address.data.AddressBean;
import com.zalsator.store.appendplug.createorder.payinfo.OrderPayInfoActivity;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.base.ConfirmDialogFragment;
import com.zalsator.store.base.bean.DialogBean;
import com.zalsator.store.base.listener.ConfirmDialogDismissListener;
import com.zalsator.store.base.listener.ConfirmDialogListener;
import com.zalsator.store.model.ordermanager.data.OrderDetailBean;
import com.zalsator.store.model.ordermanager.data.OrderManagerProdBean;
import com.zalsator.store.model.ordermanager.data.OrderManagerStoreBean;
import com.zalsator.store.model.ordermanager.data.ReqGenerateOrder;
import com.zalsator.store.model.paymodel.data.PayUseBean;
import com.zalsator.store.model.paymodel.data.PrePayInfoBean;
import com.zalsator.store.model.paymodel.data.ReqPrePayInfo;
import com.zalsator.store.util.DialogUtils;
import com.zalsator.store.util.Constants;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the View of ConfirmOrderConstract; the presenter built in initView calls back into the
 * overridden methods below with loader results.
 */
public class ConfirmOrderActivity extends BaseToolBarTitleActivity implements ConfirmOrderConstract.View {

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.order_manager_nestedscrollview)
    NestedScrollView scrollView;
    @BindView(R.id.prod_recycleview)
    RecyclerView myRecycleView;
    @BindView(R.id.rl_address)
    RelativeLayout rl_address;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.detail_addr)
    TextView detail_addr;
    @BindView(R.id.price_prod_sum)
    TextView tv_count;
    @BindView(R.id.price_sum)
    TextView tv_price;

    /**
     * Runs work on the main thread: what 0 shows the create-address dialog, and what 1 opens
     * OrderPayInfoActivity with the PayUseBean carried in obj.
     */
    private MyHandler handler;
    private MyOrderDetailAdapter recycleAdapter;
    private ConfirmOrderPresenter presenter;
    /**
     * The single store order taken from the launching intent; the product summary and every submit
     * request are built from it, so it must be set before any click handler runs.
     */
    private OrderManagerStoreBean paramBean;
    /**
     * Null until an address list arrives with an entry marked default, or the user picks or
     * creates one; while it is null, commitOrder does not submit an order that has products.
     */
    private AddressBean addressBean;
    /**
     * The order returned by the server; getPayInfoOK reads its id, so it depends on
     * generateOrderOK having run first.
     */
    private OrderDetailBean detailBean;
    /**
     * Created lazily by setProgressNoInterrupt and reused for every later show and dismiss.
     */
    private MaterialDialog materialDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_activity_confirm_order);
        // Binding must come after setContentView because the views are looked up in that layout,
        // and initView uses them right away.
        ButterKnife.bind(this);
        // Created before initView because the address load started there can post messages to it.
        handler = new MyHandler(this);
        initView();
    }

    private void initView() {
        initToolbar(toolbar);
        setToolbarTitle(R.string.confirm_order);
        setBackBtnStatus(true);

        initRecycleView();
        recycleAdapter = new MyOrderDetailAdapter(this);
        myRecycleView.setAdapter(recycleAdapter);
        scrollView.setNestedScrollingEnabled(true);
        // With nested scrolling off on the list, the outer NestedScrollView scrolls the whole
        // page, so the list does not scroll separately inside it.
        myRecycleView.setNestedScrollingEnabled(false);

        // Starts the page at the top so the address block shows first rather than the product
        // list.
        scrollView.smoothScrollTo(0, 0);

        // The caller must put a Parcelable OrderManagerStoreBean under "bundleData"; if the intent
        // has no extras, getExtras() returns null and this line throws.
        paramBean = (OrderManagerStoreBean) getIntent().getExtras().getParcelable("bundleData");
        // The adapter takes a list of stores, so the single store is wrapped in a one-element
        // list.
        List<OrderManagerStoreBean> list = new ArrayList<>();
        list.add(paramBean);
        recycleAdapter.setList(list);
        recycleAdapter.notifyDataSetChanged();

        List<OrderManagerProdBean> productList = paramBean.getProductList();
        if (productList != null && productList.size() > 0) {
            // Adds up the parsed sales string of every product; for sales "2" and "3" the label
            // becomes together + 5 + prod_count. A sales value that is not numeric throws
            // NumberFormatException here.
            int count = 0;
            for (int i = 0; i < productList.size(); i++) {
                OrderManagerProdBean product = productList.get(i);
                int sales = Integer.parseInt(product.getSales());
                count += sales;
            }
            // Set only when the product list is non-empty; otherwise the label keeps the layout's
            // own text.
            tv_count.setText(getString(R.string.together) + count + getString(R.string.prod_count));
        }
        tv_price.setText(getString(R.string.money_head) + paramBean.getPrice());

        // The presenter registers itself through setPresenter and runs its requests on this
        // activity's loader manager.
        presenter = new ConfirmOrderPresenter(this, getSupportLoaderManager());
        // Starts the address fetch at once; the result arrives in getAddressListFinished.
        loadAddrList();
    }

    public void loadAddrList() {
        presenter.loadAddressList();
    }

    /***
     * 生成订单
     *
     */
    public void generateOrder() {
        // Unlike commitOrder, this reads addressBean and the product list without null checks, so
        // an address must already be chosen before it is called.
        ReqGenerateOrder reqBean = new ReqGenerateOrder();
        reqBean.setAddrId(addressBean.getId());
        reqBean.setStoreId(paramBean.getStore().getId());

        List<ReqGenerateOrder.ProductListBean> productList = new ArrayList<>();
        List<OrderManagerProdBean> list = paramBean.getProductList();
        for(OrderManagerProdBean data : list) {
            ReqGenerateOrder.ProductListBean productListBean = new ReqGenerateOrder.ProductListBean();
            productListBean.setId(data.getId());
            productListBean.setSales(data.getSales());
            productList.add(productListBean);
        }
        reqBean.setProductList(productList);
        presenter.generateOrder(reqBean);
    }

    /***
     * 初始化recycleview的布局管理器
     *
     */
    private void initRecycleView() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        myRecycleView.setLayoutManager(layoutManager);
    }

    /***
     * 初始化地址信息
     *
     */
    public void initAddress() {
        // Needs addressBean and its province, city and region to be non-null; the address line
        // joins the four parts with no separator after the shipping_address label.
        tv_name.setText(getString(R.string.consignee) + addressBean.getName());
        tv_phone.setText(addressBean.getPhone());
        detail_addr.setText(getString(R.string.shipping_address) + addressBean.getProvince().getName() + addressBean.getCity().getName() + addressBean.getRegion().getName() + addressBean.getAddress());
    }

    /***
     * 获取地址
     *
     */
    @OnClick(R.id.rl_address)
    public void getAddress() {
        // Opens the address list tagged FROM_CONFIRM_ORDER; the chosen address comes back through
        // onActivityResult with RESULT_FROM_ADDR_LIST.
        Intent intent = new Intent(this, AddressListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("ADDRESS_LIST_TAG", Constants.FROM_CONFIRM_ORDER);
        intent.putExtras(bundle);
        startActivityForResult(intent, Constants.REQUEST_FROM_CONFIRM_ORDER);
    }

    /***
     * 创建订单
     *
     */
    @OnClick(R.id.btn_commit)
    public void commitOrder() {
        // The request is filled only when there are products; with a null or empty product list,
        // an empty request still goes to the presenter.
        ReqGenerateOrder reqBean = new ReqGenerateOrder();
        List<OrderManagerProdBean> productList = paramBean.getProductList();
        if (productList != null && productList.size() > 0) {
            List<ReqGenerateOrder.ProductListBean> list = new ArrayList<>();
            for (OrderManagerProdBean prodBean : productList) {
                ReqGenerateOrder.ProductListBean bean = new ReqGenerateOrder.ProductListBean();
                bean.setId(prodBean.getId());
                bean.setSales(prodBean.getSales());
                list.add(bean);
            }
            reqBean.setProductList(list);
            reqBean.setStoreId(paramBean.getStore().getId());
            // Leaves without sending while no address is set, so the user must pick or create one
            // first.
            if (addressBean == null) return;

            reqBean.setAddrId(addressBean.getId());
        }
        presenter.generateOrder(reqBean);
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    @Override
    public void setProgressIndicator(boolean status) {}

    @Override
    public void loadFinished() {}

    @Override
    public void getAddressListFinished(List<AddressBean> list) {
        // Every entry whose isDefault is "1" is applied in turn, so if several are marked the last
        // one wins; a non-empty list with none marked leaves addressBean unchanged.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                AddressBean bean = list.get(i);
                if ("1".equals(bean.getIsDefault())) {
                    addressBean = bean;
                    initAddress();
                }
            }
        } else {
            // A null or empty list posts what 0, which opens the dialog that asks the user to
            // create an address.
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    public void generateOrderOK(OrderDetailBean data) {
        // Kept for getPayInfoOK, which reads the order id from it.
        detailBean = data;

        ReqPrePayInfo reqBean = new ReqPrePayInfo();
        reqBean.setId(detailBean.getId());
        reqBean.setType("2");
        // Fills the payment parameters with the new order id, type "2" and a fee of "0", then
        // posts them as what 1 so the handler opens the payment screen.
        PayUseBean bean = new PayUseBean();
        bean.setOrderID(detailBean.getId());
        bean.setInnerType(Constants.C_PAY_TYPE_FROM_CONFIRM_ORDER);
        bean.setType("2");
        bean.setBbtFee("0");

        Message msg = Message.obtain();
        msg.obj = bean;
        msg.what = 1;
        handler.sendMessage(msg);
    }

    @Override
    public void getPayInfoOK(PrePayInfoBean payInfoBean) {
        // Matches the PayUseBean from generateOrderOK but adds the money returned by the pay-info
        // request; detailBean must already be set.
        PayUseBean bean = new PayUseBean();
        bean.setOrderID(detailBean.getId());
        bean.setPrice(payInfoBean.getMoney());
        bean.setInnerType(Constants.C_PAY_TYPE_FROM_CONFIRM_ORDER);
        bean.setType("2");
        bean.setBbtFee("0");

        Message msg = Message.obtain();
        msg.obj = bean;
        msg.what = 1;
        handler.sendMessage(msg);
    }

    @Override
    public void setPresenter(ConfirmOrderConstract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setProgressNoInterrupt(boolean status) {
        // The same dialog instance is shown and dismissed by the presenter around each
        // generate-order request.
        if (materialDialog == null) {
            materialDialog = DialogUtils.createDialogInstance(this, null, getString(R.string.is_doing));
        }
        if (status) {
            materialDialog.show();
        } else {
            materialDialog.dismiss();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides the progress dialog once the screen is no longer visible.
        if (materialDialog != null) {
            DialogUtils.hideIndeterminateProgress(materialDialog);
        }
    }

    /***
     * handler更新UI
     *
     */
    private class MyHandler extends Handler {
        //持有弱引用ConfirmOrderActivity,GC回收时会被回收掉.
        WeakReference<ConfirmOrderActivity> mActivity;

        MyHandler(ConfirmOrderActivity activity) {
            mActivity = new WeakReference<ConfirmOrderActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ConfirmOrderActivity theActivity = mActivity.get();
            // what 0 comes from getAddressListFinished; what 1 comes from generateOrderOK or
            // getPayInfoOK with a PayUseBean in obj.
            switch (msg.what) {
                case 0:
                    theActivity.showCreateAddrDialog();
                    break;
                case 1:
                    PayUseBean bean = (PayUseBean) msg.obj;
                    Intent intent = new Intent(theActivity, OrderPayInfoActivity.class);
                    Bundle bundle = new Bundle();
                    // The PayUseBean is passed to the payment screen under the "bundleData" key.
                    bundle.putParcelable("bundleData", bean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
            }
        }
    }

    /**
     * Offers to create an address when the user has none.
     */
    public void showCreateAddrDialog() {
        DialogBean dialogBean = new DialogBean();
        dialogBean.setTitle2(getString(R.string.addr_is_empty_desc));
        dialogBean.setLeftText(getString(R.string.dialog_cancel));
        dialogBean.setRightText(getString(R.string.dialog_confirm));
        ConfirmDialogFragment fragment = ConfirmDialogFragment.newInstance(dialogBean);
        fragment.setConfirmDialogListener(new ConfirmDialogListener() {
            @Override
            public void onDialogLeftClick() {

            }

            @Override
            public void onDialogRightClick() {
                // 去添加新地址
                Intent intent = new Intent(ConfirmOrderActivity.this, EditAddressActivity.class);
                Bundle bundle = new Bundle();
                // Marks the edit screen as creating an address from this page; its
                // RESULT_FROM_EDIT_ADDR result triggers a reload here.
                bundle.putString("EDIT_ADDRESS_TAG", "CREATE_ADDRESS_FROM_CONFIRM_ORDER");
                intent.putExtras(bundle);
                startActivityForResult(intent, Constants.REQUEST_FROM_CONFIRM_ORDER);
            }
        });
        // When the fragment reports that it was dismissed, this activity finishes.
        fragment.setDismissListener(new ConfirmDialogDismissListener() {
            @Override
            public void onDialogDismiss() {
                finish();
            }
        });
        fragment.show(getSupportFragmentManager(), "createAddr");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, not requestCode. RESULT_FROM_EDIT_ADDR means an address was
        // saved, so the list is fetched again and the default is chosen again.
        if(resultCode == Constants.RESULT_FROM_EDIT_ADDR) {
            loadAddrList();
        } else if(resultCode == Constants.RESULT_FROM_ADDR_LIST) {
            // 返回选定的地址
            addressBean = (AddressBean) data.getExtras().getParcelable("bundleData");
            // The address read from the returned "bundleData" extra is shown, and addressBean
            // keeps it for commitOrder; data must carry that extra.
            initAddress();
        }
    }
}
