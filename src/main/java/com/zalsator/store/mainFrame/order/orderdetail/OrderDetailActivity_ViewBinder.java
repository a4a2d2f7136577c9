/*
 * Lets ButterKnife bind an OrderDetailActivity by returning a new OrderDetailActivity_ViewBinding,
 * which does the lookups and serves as the Unbinder.
 */
package com.zalsator.store.mainFrame.order.orderdetail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderDetailActivity_ViewBinder implements ViewBinder<OrderDetailActivity> {
  @Override public Unbinder bind(Finder finder, OrderDetailActivity target, Object source) {
    return new OrderDetailActivity_ViewBinding<>(target, finder, source);
  }
}
