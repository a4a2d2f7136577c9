/*
 * Generated ButterKnife entry point for the order-entry activity: bind passes target, finder and
 * source to a new binding and returns it as the Unbinder.
 */
package com.zalsator.store.appendplug.createorder.storecreate;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreCreateOrderActivity_ViewBinder implements ViewBinder<StoreCreateOrderActivity> {
  @Override
  public Unbinder bind(Finder finder, StoreCreateOrderActivity target, Object source) {
    return new StoreCreateOrderActivity_ViewBinding<>(target, finder, source);
  }
}
