/*
 * Hands the finder, target and source to a new GoStoreConsumeSearhActivity_ViewBinding and returns
 * it as that activity's Unbinder.
 */
package com.zalsator.custom.mainframe.homepage.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoStoreConsumeSearhActivity_ViewBinder implements ViewBinder<GoStoreConsumeSearhActivity> {
  @Override
  public Unbinder bind(Finder finder, GoStoreConsumeSearhActivity target, Object source) {
    return new GoStoreConsumeSearhActivity_ViewBinding<>(target, finder, source);
  }
}
