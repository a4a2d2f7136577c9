/*
 * Lets ButterKnife bind a StoreListActivity by returning the binding object that attaches its
 * views and later releases them.
 */
package com.zalsator.custom.appendplug.store.list;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreListActivity_ViewBinder implements ViewBinder<StoreListActivity> {
  @Override public Unbinder bind(Finder finder, StoreListActivity target, Object source) {
    return new StoreListActivity_ViewBinding<>(target, finder, source);
  }
}
