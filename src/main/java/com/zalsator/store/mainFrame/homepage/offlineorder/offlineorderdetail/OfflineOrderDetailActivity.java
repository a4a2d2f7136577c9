/*
 * Shows one offline order's detail and lets a user with check rights pass or reject it. onCreate
 * reads the order id from the intent, creates the presenter, binds views and requests the detail.
 * The presenter answers through refreshData, which fills the views and stores the status, category
 * and needPay flag in fields. Passing validates the form, asks for confirmation and sends a modify
 * request whose target status depends on the current one; passSuccess then opens the payment
 * screen or a result page, depending on needPay. Rejecting builds a similar request but hands it
 * to RejectActivity instead of the presenter.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.offlineorderdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalsator.store.R;
import com.zalsator.store.appendplug.createorder.payinfo.OrderPayInfoActivity;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.base.ConfirmDialogFragment;
import com.zalsator.store.base.bean.DialogBean;
import com.zalsator.store.base.listener.ConfirmDialogListener;
import com.zalsator.store.mainFrame.homepage.offlineorder.orderhandle.CheckResultActivity;
import com.zalsator.store.mainFrame.homepage.offlineorder.orderhandle.RejectActivity;
import com.zalsator.store.mainFrame.homepage.offlineorder.prodcategory.ProdCategoryListActivity;
import com.zalsator.store.model.ordermanager.data.PayBean;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
import com.zalsator.store.model.orderofflinemanager.data.ProdCategoryBean;
import com.zalsator.store.model.orderofflinemanager.data.ReqModifyOfflineOrder;
import com.zalsator.store.model.paymodel.data.PayUseBean;
import com.zalsator.store.util.AndroidUtils;
import com.zalsator.store.util.Constants;
import com.zalsator.store.util.ToastUtil;

public class OfflineOrderDetailActivity extends BaseToolBarTitleActivity implements OfflineOrderDetailConstract.View{

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_order_price)
    TextView tv_order_price;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_order_id)
    TextView tv_order_id;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.et_prod_name)
    EditText et_prod_name;
    @BindView(R.id.tv_prod_category)
    TextView tv_prod_category;
    @BindView(R.id.et_expense_count)
    EditText et_expense_count;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_use_balance)
    TextView tv_use_balance;
    @BindView(R.id.tv_use_score)
    TextView tv_use_score;
    @BindView(R.id.tv_give_score)
    TextView tv_give_score;
    @BindView(R.id.tv_platform_charge)
    TextView tv_platform_charge;
    @BindView(R.id.tv_pay_way)
    TextView tv_pay_way;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tv_reject)
    TextView tv_reject;
    @BindView(R.id.tv_pass)
    TextView tv_pass;
    @BindView(R.id.ll_reason)
    LinearLayout ll_reason;
    @BindView(R.id.tv_reject_reason)
    TextView tv_reject_reason;
    @BindView(R.id.progress)
    RelativeLayout progress;

    /**
     * Created directly in onCreate; setPresenter does nothing.
     */
    private OfflineOrderDetailPresenter presenter;
    private String orderId;
    /**
     * Set by refreshData. passOfflineOrder and rejectOfflineOrder choose the request status from
     * this value.
     */
    private String orderStatus;//状态id
    /**
     * Supplies the type id of the pass request. refreshData fills it from the loaded product, and
     * onActivityResult replaces it with the item chosen in the category list.
     */
    private ProdCategoryBean prodCategoryBean;
    /**
     * Copied from the detail in refreshData and read by passSuccess to pick the next screen.
     */
    private String needPay;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_order_detail);
        // The order id is read only here; onNewIntent reloads the detail using this same id.
        orderId = getIntent().getExtras().getString("OFFLINE_ORDER_DETAI_ID");
        // The presenter must exist before initView, because getDetailInfo inside it calls the
        // presenter at once. bind must also run first, so that toolbar and progress are set.
        presenter = new OfflineOrderDetailPresenter(this,getSupportLoaderManager());
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initToolbar(toolbar);
        setToolbarTitle(R.string.order_check_detail);
        setBackBtnStatus(true);
        getDetailInfo();
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    /**
     * Shows the progress overlay and asks the presenter for the detail; loadFinished hides the
     * overlay again.
     */
    public void getDetailInfo() {
        showProgress();
        presenter.getOfflineOrderDetail(orderId);
    }

    /**
     * Maps the current status to the pass status: "1" becomes "3" and "3" becomes "5". Name and
     * count come from the edit fields, the type from prodCategoryBean's id, and the reject reason
     * is blank. In this file it is reached only from the confirm dialog after passOrder's checks,
     * so prodCategoryBean is non-null here.
     */
    public void passOfflineOrder() {
        ReqModifyOfflineOrder reqBean = new ReqModifyOfflineOrder();
        if ("1".equals(orderStatus)) {
            reqBean.setStatus("3");
        } else if ("3".equals(orderStatus)) {
            reqBean.setStatus("5");
        }
        reqBean.setRejectReason("");
        String prod_name = et_prod_name.getText().toString();
        reqBean.setName(prod_name);
        String id = prodCategoryBean.getId();
        reqBean.setType(id);
        String count = et_expense_count.getText().toString();
        reqBean.setSales(count);
        presenter.passOfflineOrder(orderId, reqBean);
    }
    
    /**
     * Mirrors passOfflineOrder for rejection: "1" maps to "2" and "3" maps to "4", and every other
     * field is blank. The request goes to RejectActivity under REJECT_ORDER_PARAM, with the id
     * under REJECT_ORDER_ID, rather than to the presenter.
     */
    public void rejectOfflineOrder() {
         ReqModifyOfflineOrder reqBean = new ReqModifyOfflineOrder();
        if ("1".equals(orderStatus)) {
            reqBean.setStatus("2");
        } else if ("3".equals(orderStatus)) {
            reqBean.setStatus("4");
        }
        reqBean.setRejectReason("");
        reqBean.setName("");
        reqBean.setType("");
        reqBean.setSales("");

        Intent intent = new Intent(this, RejectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("REJECT_ORDER_ID",orderId);
        bundle.putParcelable("REJECT_ORDER_PARAM",reqBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Opens the category list for a result; the choice comes back through onActivityResult.
     */
    @OnClick(R.id.tv_prod_category)
    public void getProdCategory() {
        Intent intent = new Intent(this,ProdCategoryListActivity.class);
        startActivityForResult(intent,Constants.REQUEST_TO_PROD_CATEGORY);
    }
    @OnClick(R.id.tv_reject)
    public void rejectOrder() {
        rejectOfflineOrder();
    }
    /**
     * Checks run in order and stop at the first failure: empty product name, then no category,
     * then empty count. Only a form that passes all three opens the confirmation dialog. Example:
     * a name and a category but an empty count shows consume_count_cannot_empty and sends nothing.
     */
    @OnClick(R.id.tv_pass)
    public void passOrder() {
        String prod_name = et_prod_name.getText().toString();
        if (TextUtils.isEmpty(prod_name)) {
            ToastUtil.showToast(this, getString(R.string.prod_name_cannot_empty));
        } else if (prodCategoryBean == null) {
            ToastUtil.showToast(this, getString(R.string.please_select_prod_category));
        } else {
            String count = et_expense_count.getText().toString();
            if (TextUtils.isEmpty(count)) {
                ToastUtil.showToast(this, getString(R.string.consume_count_cannot_empty));
            } else {
                DialogBean bean = new DialogBean();
                bean.setTitle1(getString(R.string.is_confirm_pass_offline_order));
                bean.setLeftText(getString(R.string.dialog_cancel));
                bean.setRightText(getString(R.string.dialog_confirm));
                ConfirmDialogFragment fragment = ConfirmDialogFragment.newInstance(bean);
                // The left button does nothing here; the right button sends the pass request.
                fragment.setConfirmDialogListener(new ConfirmDialogListener() {
                    @Override
                    public void onDialogLeftClick() {

                    }

                    @Override
                    public void onDialogRightClick() {
                        passOfflineOrder();
                    }
                });
                fragment.show(getSupportFragmentManager(), Constants.REJECT_OFFLINE_ORDER);
            }
        }
    }

    @Override
    public void setProgressIndicator(boolean active) {

    }

    /**
     * Hides the overlay one second after loading ends by posting a delayed task on the progress
     * view.
     */
    @Override
    public void loadFinished() {
        progress.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideProgress();
            }
        }, 1000);
    }

    /**
     * Status "1" makes name, category and count editable, and any other status locks them.
     * Example: a detail with status id "3" shows the fields read-only, and passing then sends the
     * values as loaded.
     */
    @Override
    public void refreshData(OrderOfflineDetailBean data) {
        orderStatus = data.getStatus().getId();
        if (orderStatus.equals("1")) {//待审核
            et_prod_name.setEnabled(true);
            tv_prod_category.setTextColor(getResources().getColor(R.color.main_tab_text_selected));
            tv_prod_category.setText(getString(R.string.please_select_prod_category));
            tv_prod_category.setEnabled(true);
            et_expense_count.setEnabled(true);
        } else {
            et_prod_name.setEnabled(false);
            tv_prod_category.setTextColor(getResources().getColor(R.color.app_text_color));
            tv_prod_category.setEnabled(false);
            et_expense_count.setEnabled(false);
        }
        String statusName = data.getStatus().getName();
        tv_state.setText(statusName);
        tv_order_price.setText(data.getPrice());
        tv_user_name.setText(data.getName());
        tv_order_id.setText(data.getId());
        tv_phone.setText(data.getPhone());
        tv_time.setText(AndroidUtils.getConvTime(data.getTime()));
        OrderOfflineDetailBean.ProductBean product = data.getProduct();
        et_prod_name.setText(product.getName());
        tv_prod_category.setText(product.getTypeName());
        et_expense_count.setText(product.getSales());
        // A new bean built from the loaded product on each refresh, so passing without reopening
        // the category list sends the product's own type id.
        prodCategoryBean = new ProdCategoryBean();
        prodCategoryBean.setName(product.getTypeName());
        prodCategoryBean.setId(product.getType());
        PayBean pay = data.getPay();
        tv_money.setText(pay.getCash());
        tv_use_balance.setText(pay.getBalance());
        tv_use_score.setText(pay.getPoint());
        tv_give_score.setText(pay.getGivenPoint());
        tv_platform_charge.setText(pay.getBbtFee());
        tv_pay_way.setText(pay.getTypeName());
        // checkFlag "1" shows the pass/reject bar and "2" hides it; any other value leaves the bar
        // as it was.
        String checkFlag = data.getCheckFlag();
        if ("1".equals(checkFlag)) {//有审核权限
            ll_bottom.setVisibility(android.view.View.VISIBLE);
        } else if ("2".equals(checkFlag)) {//无审核权限
            ll_bottom.setVisibility(android.view.View.GONE);
        }
        // The reason row appears only when the detail carries a non-empty reject reason.
        String rejectReason = data.getRejectReason();
        if (TextUtils.isEmpty(rejectReason)) {
            ll_reason.setVisibility(android.view.View.GONE);
        } else {
            ll_reason.setVisibility(android.view.View.VISIBLE);
            tv_reject_reason.setText(rejectReason);
        }

        needPay = data.getNeedPay();//1 去支付  2 不需要支付
    }

    /**
     * needPay "1" opens OrderPayInfoActivity with a PayUseBean whose price and platform fee are
     * read back from the text views that refreshData filled. "2" opens CheckResultActivity with
     * the pass success text. An empty or any other value opens nothing.
     */
    @Override
    public void passSuccess() {
        if (!TextUtils.isEmpty(needPay)) {
            if (needPay.equals("1")) {//1 去支付
                Intent intent = new Intent(this,OrderPayInfoActivity.class);
                Bundle bundle = new Bundle();
                PayUseBean payUseBean = new PayUseBean();
                payUseBean.setOrderID(orderId);
                String price = tv_order_price.getText().toString();
                payUseBean.setPrice(price);
                String str = tv_platform_charge.getText().toString();
                payUseBean.setPlatformPay(str);
                payUseBean.setType("3");
                payUseBean.setInnerType(Constants.PAY_TYPE_ORDER_VERIFY);
                bundle.putParcelable("bundleData",payUseBean);
                intent.putExtras(bundle);
                startActivity(intent);
            } else if (needPay.equals("2")) {//不需要支付
                Intent intent = new Intent(this, CheckResultActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("CHECK_RESULT_DESC", getString(R.string.offline_order_pass_success));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }
    
    @Override
    public void showMsg(String msg) {
        super.showMsg(msg);
    }

    @Override
    public void showMsg(int strId) {
        super.showMsg(strId);
    }

    @Override
    public void setPresenter(OfflineOrderDetailConstract.Presenter presenter) {

    }

    /**
     * Supplies this activity as the view's Context.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Reloads the detail for the id stored in onCreate; the new intent's extras are not read.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getDetailInfo();
    }

    /**
     * Branches on resultCode, not requestCode. A RESULT_FROM_PROD_CATEGORY result replaces
     * prodCategoryBean with the item stored under PROD_CATEGORY_ITEM and shows its name. The
     * reject and check-result codes take no action here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        if (resultCode == Constants.RESULT_FROM_PROD_CATEGORY) {
            Bundle bundle = data.getExtras();
            prodCategoryBean = bundle.getParcelable(Constants.PROD_CATEGORY_ITEM);
            tv_prod_category.setText(prodCategoryBean.getName());
        } else if (resultCode == Constants.RESULT_FROM_REJECT) {
            
        } else if (resultCode == Constants.RESULT_FROM_CHECK_RESULT) {
            
        }
    }
    private void showProgress() {
        progress.setVisibility(android.view.View.VISIBLE);
    }

    private void hideProgress() {
        progress.setVisibility(android.view.View.GONE);
    }
}
