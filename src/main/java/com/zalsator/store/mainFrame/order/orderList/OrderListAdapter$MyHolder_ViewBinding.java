/*
 * Fills a MyHolder's five TextView fields from the row view and sets them back to null on unbind.
 * Each lookup fails if the id is missing from the row or is not a TextView.
 */
package com.zalsator.store.mainFrame.order.orderList;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class OrderListAdapter$MyHolder_ViewBinding<T extends OrderListAdapter.MyHolder> implements Unbinder {
  protected T target;

  public OrderListAdapter$MyHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_order_num = finder.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.tv_check = finder.findRequiredViewAsType(source, R.id.tv_check, "field 'tv_check'", TextView.class);
    target.order_money = finder.findRequiredViewAsType(source, R.id.order_money, "field 'order_money'", TextView.class);
    target.tv_phone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so this check turns a second call into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_order_num = null;
    target.tv_check = null;
    target.order_money = null;
    target.tv_phone = null;
    target.tv_time = null;

    this.target = null;
  }
}
