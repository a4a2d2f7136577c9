/*
 * Runs the screen where a store enters an offline order, either new or from a request passed in,
 * and moves on to payment. onCreate binds views, sets up the toolbar, creates the presenter, loads
 * the request from the Intent and fills the inputs from it. The category is picked in another
 * activity and written into the request when its result returns; Next validates the inputs, copies
 * them into the request and asks the presenter to create the order, whose reply opens the pay-info
 * screen. The toolbar's clear item asks for confirmation before emptying the inputs.
 */
package com.zalsator.store.appendplug.createorder.storecreate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalsator.store.R;
import com.zalsator.store.appendplug.createorder.payinfo.OrderPayInfoActivity;
import com.zalsator.store.application.MyApplication;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.base.ConfirmDialogFragment;
import com.zalsator.store.base.bean.DialogBean;
import com.zalsator.store.base.listener.ConfirmDialogListener;
import com.zalsator.store.mainFrame.homepage.offlineorder.prodcategory.ProdCategoryListActivity;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
import com.zalsator.store.model.orderofflinemanager.data.ProdCategoryBean;
import com.zalsator.store.model.orderofflinemanager.data.ReqGenerateOfflineOrder;
import com.zalsator.store.model.paymodel.data.PayUseBean;
import com.zalsator.store.util.CheckLogicUtil;
import com.zalsator.store.util.Constants;
import com.zalsator.store.util.DialogUtils;
import com.zalsator.store.view.WarnEditView;
import com.zalsator.store.view.WarnTextView;
import com.google.common.base.Strings;

/**
 * 创建订单
 * 或编辑已有订单
 */

public class StoreCreateOrderActivity extends BaseToolBarTitleActivity implements CreateOrderContract.View, ConfirmDialogListener{

    @BindView(R.id.order_toolbar)
    Toolbar myToolbar;
    @BindView(R.id.order_prod_category)
    WarnTextView prodCategorySel;
    @BindView(R.id.order_prod_name)
    WarnEditView prodName;
    @BindView(R.id.order_phone)
    WarnEditView phoneEdit;
    @BindView(R.id.order_prodnum)
    WarnEditView prodNum;
    @BindView(R.id.order_prod_sum)
    WarnEditView priceSum;
    @BindView(R.id.store_create_order_next)
    Button nextBtn;

    private final static String CLEAR_DIALOG_FRAG = "clearDialog";
    private final static int REQUEST_CODE_PRODCATE = 1;
    /**
     * Request edited by this screen: set in initData, then filled by onActivityResult and
     * nextClick; it must exist before updateUI runs.
     */
    private ReqGenerateOfflineOrder reqGenerateOfflineOrder;
    private MaterialDialog materialDialog;
    private DialogBean dialogBean;
    private CreateOrderContract.Presenter presenter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_create_order);
        ButterKnife.bind(this);
        initToolbar();
        // No reference is kept here: the presenter's constructor calls setPresenter, which stores
        // it.
        new CreateOrderPresenter(this, getSupportLoaderManager());
        // initData must run before initView, because updateUI reads the request it sets.
        initData();
        initView();
    }

    private void initData() {
        // The Intent must carry extras with an orderType of "1", "2" or "3"; any other value
        // leaves no request for setType.
        Bundle bundle = getIntent().getExtras();
        String type = bundle.getString("orderType");
        if ("1".equals(type)) { // 创建
            reqGenerateOfflineOrder = new ReqGenerateOfflineOrder();
            // A new request starts with only the store ID, taken from the user the application
            // holds.
            reqGenerateOfflineOrder.setStoreId(((MyApplication)getApplication()).getTokenUserBean().getUser().getId());
        } else if ("2".equals(type)) {
            // Types "2" and "3" both take the request parcelled under "bundleData", so its fields
            // prefill the inputs.
            reqGenerateOfflineOrder = bundle.getParcelable("bundleData");
        } else if ("3".equals(type)) {
            reqGenerateOfflineOrder = bundle.getParcelable("bundleData");
        }
        reqGenerateOfflineOrder.setType(type);
    }

    private void initToolbar() {
        initToolbar(myToolbar);
        setToolbarTitle(R.string.store_create_order);
        setBackBtnStatus(true);
        // 清空按钮 弹出确认清空对话框
        myToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener(){
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.menu_clear) {
                    showClearDialog();
                }
                // Returning true consumes every menu click, whether or not it is the clear item.
                return true;
            }
        });
    }

    @Override
    protected int getActionBarMenu() {
        return R.menu.store_create_order_menu;
    }

    private void initView() {
        updateUI(reqGenerateOfflineOrder);
    }

    /**
     * 商品分类 点击选择
     */
    @OnClick(R.id.order_prod_category)
    void cateItemClick() {
        showProdCate();
    }

    /**
     * 下一页,信息页面
     */
    @OnClick(R.id.store_create_order_next)
    void nextClick() {
        // Validation runs first and marks every bad field; nothing is copied or sent unless all
        // checks pass.
        if (checkVertify()) { // 校验通过
            // 设置订单参数
            reqGenerateOfflineOrder.setPhone(phoneEdit.getText().toString());
            reqGenerateOfflineOrder.setPrice(priceSum.getText().toString());
            reqGenerateOfflineOrder.setSales(prodNum.getText().toString());
            // The category is not copied here: onActivityResult already wrote its ID and name into
            // the request.
            reqGenerateOfflineOrder.setProductName(prodName.getText().toString());
            // 获取服务器订单详情
            presenter.createOrder(reqGenerateOfflineOrder);
        }
    }

    @Override
    public void showProdCate() {
        Intent intent = new Intent();
        intent.setClass(this, ProdCategoryListActivity.class);
        // The request code is sent, but onActivityResult matches only on the result code.
        startActivityForResult(intent, REQUEST_CODE_PRODCATE);
    }

    @Override
    public void showPayInfo(OrderOfflineDetailBean orderOfflineDetailBean) {
        Intent intent = new Intent();
        intent.setClass(this, OrderPayInfoActivity.class);
        Bundle bundle = new Bundle();
        PayUseBean payUseBean = new PayUseBean();
        // Pay-use type "3" and the order-create inner type are fixed; fee, price and order ID come
        // from the returned order detail.
        payUseBean.setType("3");
        payUseBean.setBbtFee(orderOfflineDetailBean.getPay().getBbtFee());
        payUseBean.setPrice(orderOfflineDetailBean.getPrice());
        payUseBean.setOrderID(orderOfflineDetailBean.getId());
        payUseBean.setInnerType(Constants.PAY_TYPE_ORDER_CREATE);
        bundle.putParcelable("bundleData", payUseBean);
        intent.putExtras(bundle);
        // This screen is not finished, so going back returns to the filled inputs.
        startActivity(intent);
    }

    @Override
    public void setProgressIndicator(boolean status) {
        // The dialog is built once and reused. dismiss keeps it for the next show.
        if (materialDialog == null) {
            materialDialog = DialogUtils.createDialogInstance(this, null, getString(R.string.create_order_progress));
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
        // Hides the progress dialog whenever the screen stops, even if a load is still running.
        DialogUtils.hideIndeterminateProgress(this.materialDialog);
    }

    @Override
    public boolean checkVertify() {
        String prodCateNameText = prodCategorySel.getText();
        String phoneText = phoneEdit.getText();
        String prodNameText = prodName.getText();
        String prodNumText = prodNum.getText();
        String priceSumText = priceSum.getText();
        // Each field is checked without stopping at the first failure, so every empty field gets
        // its warning in one pass; e.g. empty name and amount with the rest filled shows two
        // warnings and returns false.
        boolean checkStatus = true;
        // 校验商品分类
        if (Strings.isNullOrEmpty(prodCateNameText)) {
            prodCategorySel.showWarn();
            checkStatus = false;
        } else {
            prodCategorySel.hidenWarn();
        }
        // 校验联系方式
        if (Strings.isNullOrEmpty(phoneText)) {
            phoneEdit.showWarn();
            checkStatus = false;
        } else {
            phoneEdit.hidenWarn();
        }
        // 校验订单名称
        if (Strings.isNullOrEmpty(prodNameText)) {
            prodName.showWarn();
            checkStatus = false;
        } else {
            prodName.hidenWarn();
        }
        // 校验商品数量
        if (Strings.isNullOrEmpty(prodNumText)) {
            prodNum.showWarn();
            checkStatus = false;
        } else {
            prodNum.hidenWarn();
        }
        // 校验订单金额
        if (Strings.isNullOrEmpty(priceSumText)) {
            priceSum.showWarn();
            checkStatus = false;
        } else {
            priceSum.hidenWarn();
        }
        // 逻辑判断 手机号
        if (!CheckLogicUtil.isPhone(phoneText)) {
            showMsg(R.string.toast_err_phone);
            checkStatus = false;
        }
        return checkStatus;
    }

    @Override
    public void showClearDialog() {
        // The texts are set once; each call still creates a new dialog fragment under the same
        // tag.
        if (dialogBean == null) {
            dialogBean = new DialogBean();
            dialogBean.setTitle1(getString(R.string.dialog_confirm_clear));
            dialogBean.setLeftText(getString(R.string.dialog_cancel));
            dialogBean.setRightText(getString(R.string.dialog_confirm));
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        ConfirmDialogFragment.newInstance(dialogBean).show(fragmentManager, CLEAR_DIALOG_FRAG);
    }

    @Override
    public void clearInputText() {
        prodCategorySel.setText("");
        prodCategorySel.hidenWarn();
        phoneEdit.setText("");
        phoneEdit.hidenWarn();
        prodName.setText("");
        prodName.hidenWarn();
        prodNum.setText("");
        prodNum.hidenWarn();
        priceSum.setText("");
        priceSum.hidenWarn();
    }

    @Override
    public void updateUI(ReqGenerateOfflineOrder reqGenerateOfflineOrder) {
        phoneEdit.setText(reqGenerateOfflineOrder.getPhone());
        prodName.setText(reqGenerateOfflineOrder.getProductName());
        prodNum.setText(reqGenerateOfflineOrder.getSales());
        priceSum.setText(reqGenerateOfflineOrder.getPrice());
        prodCategorySel.setText(reqGenerateOfflineOrder.getProductTypeName());
    }

    @Override
    public void setPresenter(CreateOrderContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getContext() {
        // The presenter uses this for its loader and for toasts.
        return this;
    }

    @Override
    public void onDialogLeftClick() {

    }

    @Override
    public void onDialogRightClick() {
        clearInputText();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any child returning RESULT_FROM_PROD_CATEGORY counts
        // as a category pick; data must then hold a category under PROD_CATEGORY_ITEM.
        if (Constants.RESULT_FROM_PROD_CATEGORY == resultCode) {
            Bundle bundle = data.getExtras();
            ProdCategoryBean item = bundle.getParcelable(Constants.PROD_CATEGORY_ITEM);
            // Name and ID both go into the request, so nextClick sends the chosen category without
            // reading the view.
            reqGenerateOfflineOrder.setProductTypeName(item.getName());
            reqGenerateOfflineOrder.setProductType(item.getId());
            prodCategorySel.setText(reqGenerateOfflineOrder.getProductTypeName());
        }
    }
}
