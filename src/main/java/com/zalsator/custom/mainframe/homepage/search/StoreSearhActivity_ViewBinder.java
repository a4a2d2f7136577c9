/*
 * Hands the finder, target and source to a new StoreSearhActivity_ViewBinding and returns it as
 * that activity's Unbinder.
 */
package com.zalsator.custom.mainframe.homepage.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreSearhActivity_ViewBinder implements ViewBinder<StoreSearhActivity> {
  @Override
  public Unbinder bind(Finder finder, StoreSearhActivity target, Object source) {
    return new StoreSearhActivity_ViewBinding<>(target, finder, source);
  }
}
