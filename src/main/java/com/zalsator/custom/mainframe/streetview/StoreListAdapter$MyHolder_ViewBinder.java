/*
 * Gives ButterKnife the binder for the store row holder; each bind call builds a new binding
 * object that looks up that row's views.
 */
package com.zalsator.custom.mainframe.streetview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreListAdapter$MyHolder_ViewBinder implements ViewBinder<StoreListAdapter.MyHolder> {
  @Override
  public Unbinder bind(Finder finder, StoreListAdapter.MyHolder target, Object source) {
    return new StoreListAdapter$MyHolder_ViewBinding<>(target, finder, source);
  }
}
