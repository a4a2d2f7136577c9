/*
 * Binds the views of a MyOrderDetailActivity to its fields and sends clicks on six action texts to
 * its methods, then releases those references in unbind. The constructor looks up each view in
 * `source` through the Finder and writes it straight into a target field. For the six clickable
 * views it also keeps the view in a private field, so that unbind can detach the listener later.
 * The constructor must run before unbind. Unbind may run only once: a second call finds `target`
 * null and throws.
 */
package com.zalsator.custom.mainframe.mine.myorder;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.custom.R;

/**
 * The activity whose fields are filled in; unbind sets it back to null, which is how a second
 * unbind is detected.
 */
public class MyOrderDetailActivity_ViewBinding<T extends MyOrderDetailActivity> implements Unbinder{
    protected T target;

    /**
     * These six views are kept only so unbind can remove the click listeners set in the
     * constructor, after the target's own fields have already been nulled.
     */
    private View viewTvRefund;
    private View viewTvLengthenTime;
    private View viewTvSeeShip;
    private View viewTvConfirmReceive;
    private View viewTvCancelOrder;
    private View viewTvPay;

    public MyOrderDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // ButterKnife's required lookups throw when the id is missing or the view has another
        // type, and the quoted description names the field in that error; so after construction
        // every field is set.
        target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
        target.orderStatus = finder.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
        target.detailName = finder.findRequiredViewAsType(source, R.id.detail_name, "field 'detailName'", TextView.class);
        target.phone = finder.findRequiredViewAsType(source, R.id.detail_phone, "field 'phone'", TextView.class);
        target.detailAddr = finder.findRequiredViewAsType(source, R.id.detail_addr, "field 'detailAddr'", TextView.class);
        target.myRecycleView = finder.findRequiredViewAsType(source, R.id.prod_recycleview, "field 'myRecycleView'", RecyclerView.class);
        target.realPay = finder.findRequiredViewAsType(source, R.id.real_pay, "field 'realPay'", TextView.class);
        target.order_num = finder.findRequiredViewAsType(source, R.id.order_num, "field 'order_num'", TextView.class);
        target.order_time = finder.findRequiredViewAsType(source, R.id.order_time, "field 'order_time'", TextView.class);
        target.useCash = finder.findRequiredViewAsType(source, R.id.use_cash, "field 'useCash'", TextView.class);
        target.useScore = finder.findRequiredViewAsType(source, R.id.use_score, "field 'useScore'", TextView.class);
        target.donateScore = finder.findRequiredViewAsType(source, R.id.donate_score, "field 'donateScore'", TextView.class);
        target.payType = finder.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", TextView.class);
        target.useShop = finder.findRequiredViewAsType(source, R.id.use_shop, "field 'useShop'", TextView.class);
        target.scrollView = finder.findRequiredViewAsType(source, R.id.order_manager_nestedscrollview, "field 'scrollView'", NestedScrollView.class);
        target.progress = finder.findRequiredViewAsType(source, R.id.progress, "field 'progress'", RelativeLayout.class);
        target.rl_function = finder.findRequiredViewAsType(source,R.id.rl_function,"field 'rl_function'", RelativeLayout.class);
        // The view is looked up once as a plain View and then cast, so the field and the listener
        // share the same instance; the description names both the field and the method for the
        // error message.
        View view = finder.findRequiredView(source, R.id.tv_refund, "field 'tv_refund' and method 'refundMoney'");
        target.tv_refund = finder.castView(view, R.id.tv_refund, "field 'tv_refund'", TextView.class);
        viewTvRefund = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled
        // on the main thread, so a fast double tap calls refundMoney only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.refundMoney();
            }
        });
        // Same pattern as the refund view, wired to lengthenReceive.
        view = finder.findRequiredView(source, R.id.tv_lengthen_time, "field 'tv_lengthen_time' and method 'lengthenReceive'");
        target.tv_lengthen_time = finder.castView(view, R.id.tv_lengthen_time, "field 'tv_lengthen_time'", TextView.class);
        viewTvLengthenTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.lengthenReceive();
            }
        });
        // Wired to getLogisticsInof, spelled as the activity declares it; renaming either side
        // breaks compilation here.
        view = finder.findRequiredView(source, R.id.tv_see_ship, "field 'tv_see_ship' and method 'getLogisticsInof'");
        target.tv_see_ship = finder.castView(view, R.id.tv_see_ship, "field 'tv_see_ship'", TextView.class);
        viewTvSeeShip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.getLogisticsInof();
            }
        });
        // Same pattern, wired to confirmReceive.
        view = finder.findRequiredView(source, R.id.tv_confirm_receive, "field 'tv_confirm_receive' and method 'confirmReceive'");
        target.tv_confirm_receive = finder.castView(view, R.id.tv_confirm_receive, "field 'tv_confirm_receive'", TextView.class);
        viewTvConfirmReceive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.confirmReceive();
            }
        });
        // Same pattern, wired to cancelOrder.
        view =finder.findRequiredView(source,R.id.tv_cancel_order,"field 'tv_cancel_order' and method 'cancelOrder'");
        target.tv_cancel_order = finder.castView(view,R.id.tv_cancel_order,"field 'tv_cancel_order'", TextView.class);
        viewTvCancelOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.cancelOrder();
            }
        });
        // Same pattern, wired to payMoney; this is the last of the six kept views that unbind must
        // clear.
        view =finder.findRequiredView(source,R.id.tv_pay,"field 'tv_pay' and method 'payMoney'");
        target.tv_pay = finder.castView(view,R.id.tv_pay,"field 'tv_pay'", TextView.class);
        viewTvPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.payMoney();
            }
        });
    }

    @Override
    public void unbind() {
        // Reading into a local first lets the null check report an already-cleared binding as
        // IllegalStateException instead of a NullPointerException on the kept views.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every bound field stops the activity from holding the view tree after unbind.
        target.toolbar = null;
        target.orderStatus = null;
        target.detailName = null;
        target.phone = null;
        target.detailAddr = null;
        target.myRecycleView = null;
        target.realPay = null;
        target.order_num = null;
        target.order_time = null;
        target.useCash = null;
        target.useScore = null;
        target.donateScore = null;
        target.payType = null;
        target.useShop = null;
        target.scrollView = null;
        target.progress = null;
        target.rl_function = null;
        target.tv_refund = null;
        target.tv_lengthen_time = null;
        target.tv_see_ship = null;
        target.tv_confirm_receive = null;
        target.tv_cancel_order = null;
        target.tv_pay = null;

        // Each anonymous listener captures `target`, so listeners are removed before the view
        // references are dropped; otherwise the views would keep the activity reachable.
        viewTvRefund.setOnClickListener(null);
        viewTvRefund = null;
        viewTvLengthenTime.setOnClickListener(null);
        viewTvLengthenTime = null;
        viewTvSeeShip.setOnClickListener(null);
        viewTvSeeShip = null;
        viewTvConfirmReceive.setOnClickListener(null);
        viewTvConfirmReceive = null;
        viewTvCancelOrder.setOnClickListener(null);
        viewTvCancelOrder = null;
        viewTvPay.setOnClickListener(null);
        viewTvPay = null;

        // This is the marker that the guard at the top of unbind checks.
        this.target = null;
    }
}
