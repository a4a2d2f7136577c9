/*
 * Creates the view binding that fills StoreDetailActivity's annotated view fields from the given
 * source.
 */
package com.zalsator.custom.appendplug.store.detail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreDetailActivity_ViewBinder implements ViewBinder<StoreDetailActivity> {
  @Override public Unbinder bind(Finder finder, StoreDetailActivity target, Object source) {
    return new StoreDetailActivity_ViewBinding<>(target, finder, source);
  }
}
