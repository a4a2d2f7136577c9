/*
 * Hands the finder, target and source to a new OrderSearhActivity_ViewBinding and returns it as
 * that activity's Unbinder.
 */
package com.zalsator.custom.mainframe.homepage.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderSearhActivity_ViewBinder implements ViewBinder<OrderSearhActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderSearhActivity target, Object source) {
    return new OrderSearhActivity_ViewBinding<>(target, finder, source);
  }
}
