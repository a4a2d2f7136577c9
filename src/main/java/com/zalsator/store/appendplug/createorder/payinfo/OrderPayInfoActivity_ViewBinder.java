/*
 * Builds the OrderPayInfoActivity_ViewBinding, which attaches the payment screen's views and
 * confirm handler, and returns it as the Unbinder.
 */
package com.zalsator.store.appendplug.createorder.payinfo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderPayInfoActivity_ViewBinder implements ViewBinder<OrderPayInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, final OrderPayInfoActivity target, Object source) {
    return new OrderPayInfoActivity_ViewBinding<>(target, finder, source);
  }
}
