/*
 * Lets ButterKnife bind a StoreDetailInfoHolder by creating its binding object, which assigns the
 * views and later clears them.
 */
package com.zalsator.custom.appendplug.store.detail.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreDetailInfoHolder_ViewBinder implements ViewBinder<StoreDetailInfoHolder> {
  @Override public Unbinder bind(Finder finder, StoreDetailInfoHolder target, Object source) {
    return new StoreDetailInfoHolder_ViewBinding<>(target, finder, source);
  }
}
