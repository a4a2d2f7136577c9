/*
 * Gives ButterKnife its binder for OrderListFragment: each bind call builds a new
 * OrderListFragment_ViewBinding for the target and source.
 */
package com.zalsator.store.mainFrame.order.orderList;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderListFragment_ViewBinder implements ViewBinder<OrderListFragment> {
  @Override
  public Unbinder bind(Finder finder, OrderListFragment target, Object source) {
    return new OrderListFragment_ViewBinding<>(target, finder, source);
  }
}
