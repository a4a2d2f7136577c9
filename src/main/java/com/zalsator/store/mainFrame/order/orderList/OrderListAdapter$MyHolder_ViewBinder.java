/*
 * Gives ButterKnife its binder for OrderListAdapter.MyHolder, returning a new binding object that
 * fills the holder's five text views.
 */
package com.zalsator.store.mainFrame.order.orderList;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderListAdapter$MyHolder_ViewBinder implements ViewBinder<OrderListAdapter.MyHolder> {
  @Override
  public Unbinder bind(Finder finder, OrderListAdapter.MyHolder target, Object source) {
    return new OrderListAdapter$MyHolder_ViewBinding<>(target, finder, source);
  }
}
