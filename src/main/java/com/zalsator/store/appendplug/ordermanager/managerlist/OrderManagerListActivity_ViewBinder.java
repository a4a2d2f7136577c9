/*
 * Lets ButterKnife bind the activity's views by creating an OrderManagerListActivity_ViewBinding
 * for the target; the returned Unbinder releases those bindings.
 */
package com.zalsator.store.appendplug.ordermanager.managerlist;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderManagerListActivity_ViewBinder implements ViewBinder<OrderManagerListActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderManagerListActivity target, Object source) {
    return new OrderManagerListActivity_ViewBinding<>(target, finder, source);
  }
}
