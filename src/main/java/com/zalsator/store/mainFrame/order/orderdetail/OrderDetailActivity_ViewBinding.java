/*
 * Binds the views of the order detail layout into OrderDetailActivity's fields and clears them
 * again on unbind. The constructor fetches each required view by resource id through the
 * ButterKnife finder, which fails if a view is missing or has the wrong type. The target reference
 * kept here lets unbind null the same fields later. No listeners are attached, so unbind only
 * resets fields.
 */
package com.zalsator.store.mainFrame.order.orderdetail;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.store.R;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value afterwards marks the bindings as
   * cleared.
   */
  protected T target;

  /**
   * The finder searches source for each view, using its id, a field description for error messages
   * and the expected view class.
   */
  public OrderDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each field name here must match a @BindView field in the activity; a view added to the
    // screen needs a line here and a matching reset to null in unbind.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_state = finder.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_order_price = finder.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tv_order_price'", TextView.class);
    target.order_user_name = finder.findRequiredViewAsType(source, R.id.order_user_name, "field 'order_user_name'", TextView.class);
    target.tv_order_id = finder.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
    target.tv_phone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_prod_name = finder.findRequiredViewAsType(source, R.id.tv_prod_name, "field 'tv_prod_name'", TextView.class);
    target.tv_prod_category = finder.findRequiredViewAsType(source, R.id.tv_prod_category, "field 'tv_prod_category'", TextView.class);
    target.tv_expense_count = finder.findRequiredViewAsType(source, R.id.tv_expense_count, "field 'tv_expense_count'", TextView.class);
    target.tv_money = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_balance = finder.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_use_score = finder.findRequiredViewAsType(source, R.id.tv_use_score, "field 'tv_use_score'", TextView.class);
    target.tv_give_score = finder.findRequiredViewAsType(source, R.id.tv_give_score, "field 'tv_give_score'", TextView.class);
    target.tv_platform_charge = finder.findRequiredViewAsType(source, R.id.tv_platform_charge, "field 'tv_platform_charge'", TextView.class);
    target.tv_pay_way = finder.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tv_pay_way'", TextView.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.order_offline_detail_scrov, "field 'scrollView'", NestedScrollView.class);
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", MultiSwipeRefreshLayout.class);
    target.no_data_layout = finder.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the null check and every reset below use the same reference.
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tv_state = null;
    target.tv_order_price = null;
    target.order_user_name = null;
    target.tv_order_id = null;
    target.tv_phone = null;
    target.tv_time = null;
    target.tv_prod_name = null;
    target.tv_prod_category = null;
    target.tv_expense_count = null;
    target.tv_money = null;
    target.tv_balance = null;
    target.tv_use_score = null;
    target.tv_give_score = null;
    target.tv_platform_charge = null;
    target.tv_pay_way = null;
    target.scrollView = null;
    target.mSwipeRefreshLayout = null;
    target.no_data_layout = null;

    // Dropping the target last releases the activity from this binding and arms the check above.
    this.target = null;
  }
}
