/*
 * Tells ButterKnife how to bind OrderManagerDetailActivity: bind returns a new
 * OrderManagerDetailActivity_ViewBinding, which fills the views and click handlers now and clears
 * them on unbind.
 */
package com.zalsator.store.appendplug.ordermanager.managerdetail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderManagerDetailActivity_ViewBinder implements ViewBinder<OrderManagerDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderManagerDetailActivity target, Object source) {
    return new OrderManagerDetailActivity_ViewBinding<>(target, finder, source);
  }
}
