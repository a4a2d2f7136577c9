/*
 * Connects a RefundDetailActivity to its inflated layout. The constructor looks up each view the
 * activity uses by resource id and stores it directly in the activity's fields. It also wires
 * clicks on consult_detail to showConsultList. unbind reverses all of this: it nulls each field,
 * removes the click listener and drops the target, so a binding can be cleared only once.
 */
package com.zalsator.store.appendplug.refund.detail;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class RefundDetailActivity_ViewBinding<T extends RefundDetailActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Kept so unbind can take the click listener off this view again.
   */
  private View consultDetailView;

  public RefundDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, so a layout lacking any of these ids fails at bind time rather than later.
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
    target.scrollView = finder.findRequiredViewAsType(source, R.id.order_manager_nestedscrollview, "field 'scrollView'", NestedScrollView.class);
    target.refundCash = finder.findRequiredViewAsType(source, R.id.refund_cash, "field 'refundCash'", TextView.class);
    target.refundType = finder.findRequiredViewAsType(source, R.id.refund_type, "field 'refundType'", TextView.class);
    target.refundId = finder.findRequiredViewAsType(source, R.id.refund_id, "field 'refundId'", TextView.class);
    target.refundTime = finder.findRequiredViewAsType(source, R.id.refund_time, "field 'refundTime'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.consult_detail, "method 'showConsultList'");
    consultDetailView = view;
    // The debouncing listener ignores repeat clicks in quick succession, so a double tap opens the
    // consult list only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showConsultList();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The null check must come before any field is cleared; a second call throws instead of
    // touching a released activity.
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
    target.scrollView = null;
    target.refundCash = null;
    target.refundType = null;
    target.refundId = null;
    target.refundTime = null;

    // Removing the listener drops the anonymous class that holds the activity, so the view no
    // longer keeps the activity reachable.
    consultDetailView.setOnClickListener(null);
    consultDetailView = null;

    this.target = null;
  }
}
