/*
 * Shows one in-store consumption order in full. onCreate binds the layout's views. initView then
 * reads the list item passed under "bundleData", builds the detail presenter and asks it to load
 * that item's id. The presenter answers through refreshData, and updateUI fills every field from
 * the result. Each text falls back to an empty string when its nested status, product or pay
 * object is absent, and the reject-reason and reject-time rows are shown only when they apply.
 */
package com.zalsator.custom.mainframe.mine.gostoreconsume;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.custom.R;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.mainFrame.order.orderdetail.OfflineOrderDetailContract;
import com.zalsator.store.mainFrame.order.orderdetail.OfflineOrderDetailPresenter;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineManagerItemBean;
import com.zalsator.store.util.AndroidUtils;
import com.google.common.base.Strings;

/**
 * Description :  核销详情
 */
public class ConsumeDetailActivity extends BaseToolBarTitleActivity implements OfflineOrderDetailContract.View {

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_order_price)
    TextView tv_order_price;
    @BindView(R.id.tv_order_id)
    TextView tv_order_id;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_prod_name)
    TextView tv_prod_name;
    @BindView(R.id.tv_prod_category)
    TextView tv_prod_category;
    @BindView(R.id.tv_expense_count)
    TextView tv_expense_count;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.use_shop)
    TextView useShop;
    @BindView(R.id.tv_use_score)
    TextView tv_use_score;
    @BindView(R.id.tv_give_score)
    TextView tv_give_score;
    @BindView(R.id.tv_pay_way)
    TextView tv_pay_way;
    @BindView(R.id.tablerow_reject_time)
    TableRow tablerow_reject_time;
    @BindView(R.id.tv_reject_time)
    TextView tv_reject_time;
    @BindView(R.id.ll_reason)
    LinearLayout ll_reason;

    @BindView(R.id.tv_reject_reason)
    TextView tv_reject_reason;
    /**
     * loadData dereferences this field, so it must already be assigned when loadData runs.
     */
    private OfflineOrderDetailContract.Presenter presenter;
    /**
     * The row tapped in ConsumeListFragment; only its id is used here, to request the full detail.
     */
    private OrderOfflineManagerItemBean item;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_activity_consume_detail);
        // Binding must follow setContentView, because the views are looked up in the layout just
        // set, and must come before initView, which uses toolbar.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initToolbar(toolbar);
        setToolbarTitle(R.string.c_go_store_consume_detail);
        setBackBtnStatus(true);
        Bundle bundle = getIntent().getExtras();
        // The key matches the one ConsumeListFragment.onItemClick writes; getExtras is
        // dereferenced directly, so the starting intent must carry extras.
        item = bundle.getParcelable("bundleData");
        // The presenter registers itself through setPresenter
        new OfflineOrderDetailPresenter(this, getSupportLoaderManager());
        // Called after the presenter constructor, so presenter is already set.
        loadData();
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    public void loadData() {
        presenter.loadData(item.getId());
    }

    @Override
    public void setProgressIndicator(boolean status) {

    }

    @Override
    public void setPresenter(OfflineOrderDetailContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void refreshData(OrderOfflineDetailBean data) {
        updateUI(data);
    }

    private void updateUI(OrderOfflineDetailBean data) {
        // Each line below writes an empty string when the nested object it reads is null, so no
        // earlier text is left behind.
        tv_state.setText(data.getStatus() != null ? data.getStatus().getName() : "");
        tv_order_price.setText(data.getPrice());
        tv_order_id.setText(data.getId());
        tv_time.setText(AndroidUtils.getConvTime(data.getTime()));
        tv_prod_name.setText(data.getProduct() != null ? data.getProduct().getName() : "");
        tv_prod_category.setText(data.getProduct() != null ? data.getProduct().getTypeName() : "");
        tv_expense_count.setText(data.getProduct() != null ? data.getProduct().getSales() : "");
        tv_money.setText(data.getPay() != null ? data.getPay().getCash() : "");
        tv_balance.setText(data.getPay() != null ? data.getPay().getBalance() : "");
        // Shows the store name, or an empty string when pay is null or the store is null or empty.
        useShop.setText(data.getPay() != null && !Strings.isNullOrEmpty(data.getPay().getStore()) ? data.getPay().getStore() : "");
        tv_use_score.setText(data.getPay() != null ? data.getPay().getPoint() : "");
        tv_give_score.setText(data.getPay() != null ? data.getPay().getGivenPoint() : "");
        tv_pay_way.setText(data.getPay() != null ? data.getPay().getTypeName() : "");
        // TextUtils.isEmpty treats null and "" alike, so the reason block is hidden for either and
        // its text is left untouched.
        if (TextUtils.isEmpty(data.getRejectReason())) {
            ll_reason.setVisibility(View.GONE);
        } else {
            ll_reason.setVisibility(View.VISIBLE);
            tv_reject_reason.setText(data.getRejectReason());
        }

        // The time text is always filled, but its row is visible only for status ids "2" and "4",
        // the codes GoStoreConsumeActivity gives its s_reject and a_m_reject tabs; a null status
        // hides it.
        tv_reject_time.setText(AndroidUtils.getConvTime(data.getVerifyTime()));
        if (data.getStatus() != null
                && ("2".equals(data.getStatus().getId()) || "4".equals(data.getStatus().getId()))) {
            tablerow_reject_time.setVisibility(View.VISIBLE);
        } else {
            tablerow_reject_time.setVisibility(View.GONE);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
