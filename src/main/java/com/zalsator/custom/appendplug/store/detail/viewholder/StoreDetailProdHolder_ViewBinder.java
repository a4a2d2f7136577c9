/*
 * Lets ButterKnife bind a StoreDetailProdHolder by creating the binding object that assigns its
 * four views and can later clear them.
 */
package com.zalsator.custom.appendplug.store.detail.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreDetailProdHolder_ViewBinder implements ViewBinder<StoreDetailProdHolder> {
  @Override public Unbinder bind(Finder finder, StoreDetailProdHolder target, Object source) {
    return new StoreDetailProdHolder_ViewBinding<>(target, finder, source);
  }
}
