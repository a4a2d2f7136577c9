/*
 * Connects OrderManagerDetailActivity's fields and click handlers to its layout. The constructor
 * finds each required view by id in the source, casts it to the field's type and stores it on the
 * target. It also sets debounced click listeners on the logistics and shipping buttons that call
 * the target's methods. Those two views are kept here so unbind can detach their listeners. unbind
 * nulls every field and then the target, so a second call throws.
 */
package com.zalsator.store.appendplug.ordermanager.managerdetail;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class OrderManagerDetailActivity_ViewBinding<T extends OrderManagerDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind uses it to reject a second
   * call.
   */
  protected T target;

  /**
   * Held only so unbind can clear its listener.
   */
  private View checkLogisticsView;

  private View shippingProdView;

  public OrderManagerDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the id is missing or the view has
    // another type.
    target.myToolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", Toolbar.class);
    target.orderStatus = finder.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
    target.detailName = finder.findRequiredViewAsType(source, R.id.detail_name, "field 'detailName'", TextView.class);
    target.phone = finder.findRequiredViewAsType(source, R.id.detail_phone, "field 'phone'", TextView.class);
    target.detailAddr = finder.findRequiredViewAsType(source, R.id.detail_addr, "field 'detailAddr'", TextView.class);
    target.myRecycleView = finder.findRequiredViewAsType(source, R.id.prod_recycleview, "field 'myRecycleView'", RecyclerView.class);
    target.realPay = finder.findRequiredViewAsType(source, R.id.real_pay, "field 'realPay'", TextView.class);
    target.useCash = finder.findRequiredViewAsType(source, R.id.use_cash, "field 'useCash'", TextView.class);
    target.useScore = finder.findRequiredViewAsType(source, R.id.use_score, "field 'useScore'", TextView.class);
    target.donateScore = finder.findRequiredViewAsType(source, R.id.donate_score, "field 'donateScore'", TextView.class);
    target.feeCharging = finder.findRequiredViewAsType(source, R.id.fee_charging, "field 'feeCharging'", TextView.class);
    target.payType = finder.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", TextView.class);
    // findRequiredView plus castView is used for views that also get a click handler, so the same
    // View serves both the field and the listener.
    view = finder.findRequiredView(source, R.id.check_logistics, "field 'checkLogistics' and method 'getLogisticsInof'");
    target.checkLogistics = finder.castView(view, R.id.check_logistics, "field 'checkLogistics'", Button.class);
    checkLogisticsView = view;
    // DebouncingOnClickListener filters clicks that arrive right after one already handled, so a
    // fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getLogisticsInof();
      }
    });
    view = finder.findRequiredView(source, R.id.shipping_prod, "field 'shippingProd', method 'onclickShipping', and method 'inputShippingInfo'");
    target.shippingProd = finder.castView(view, R.id.shipping_prod, "field 'shippingProd'", Button.class);
    shippingProdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both bound methods run on each click, onclickShipping first and inputShippingInfo
        // second.
        target.onclickShipping();
        target.inputShippingInfo();
      }
    });
    target.scrollView = finder.findRequiredViewAsType(source, R.id.order_manager_nestedscrollview, "field 'scrollView'", NestedScrollView.class);
    target.progress = finder.findRequiredViewAsType(source, R.id.progress, "field 'progress'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws if called again after a successful unbind, because target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.myToolbar = null;
    target.orderStatus = null;
    target.detailName = null;
    target.phone = null;
    target.detailAddr = null;
    target.myRecycleView = null;
    target.realPay = null;
    target.useCash = null;
    target.useScore = null;
    target.donateScore = null;
    target.feeCharging = null;
    target.payType = null;
    target.checkLogistics = null;
    target.shippingProd = null;
    target.scrollView = null;
    target.progress = null;

    // Removing the listeners drops their references to the target, so the views no longer hold the
    // activity.
    checkLogisticsView.setOnClickListener(null);
    checkLogisticsView = null;
    shippingProdView.setOnClickListener(null);
    shippingProdView = null;

    this.target = null;
  }
}
