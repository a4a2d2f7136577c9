/*
 * Gives ButterKnife the binder for the store list fragment; each bind call returns a new binding
 * for that fragment and its source.
 */
package com.zalsator.custom.mainframe.streetview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StreetViewListFragment_ViewBinder implements ViewBinder<StreetViewListFragment> {
  @Override
  public Unbinder bind(Finder finder, StreetViewListFragment target, Object source) {
    return new StreetViewListFragment_ViewBinding<>(target, finder, source);
  }
}
