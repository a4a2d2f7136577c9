/*
 * Gives ButterKnife its binder for OrderFragment: each bind call returns a new
 * OrderFragment_ViewBinding for the given target and source.
 */
package com.zalsator.store.mainFrame.order;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderFragment_ViewBinder implements ViewBinder<OrderFragment> {
  @Override
  public Unbinder bind(Finder finder, OrderFragment target, Object source) {
    return new OrderFragment_ViewBinding<>(target, finder, source);
  }
}
