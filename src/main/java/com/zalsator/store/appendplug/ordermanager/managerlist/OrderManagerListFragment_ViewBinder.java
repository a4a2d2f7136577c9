/*
 * Builds the binding object that fills the fragment's annotated view fields and returns it as the
 * Unbinder the fragment keeps.
 */
package com.zalsator.store.appendplug.ordermanager.managerlist;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderManagerListFragment_ViewBinder implements ViewBinder<OrderManagerListFragment> {
  @Override
  public Unbinder bind(Finder finder, OrderManagerListFragment target, Object source) {
    return new OrderManagerListFragment_ViewBinding<>(target, finder, source);
  }
}
