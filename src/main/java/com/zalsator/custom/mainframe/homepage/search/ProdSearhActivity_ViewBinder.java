/*
 * Hands the finder, target and source to a new ProdSearhActivity_ViewBinding and returns it as
 * that activity's Unbinder.
 */
package com.zalsator.custom.mainframe.homepage.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProdSearhActivity_ViewBinder implements ViewBinder<ProdSearhActivity> {
  @Override
  public Unbinder bind(Finder finder, ProdSearhActivity target, Object source) {
    return new ProdSearhActivity_ViewBinding<>(target, finder, source);
  }
}
