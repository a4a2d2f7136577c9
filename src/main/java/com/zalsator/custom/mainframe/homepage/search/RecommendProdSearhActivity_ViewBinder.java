/*
 * Hands the finder, target and source to a new RecommendProdSearhActivity_ViewBinding and returns
 * it as that activity's Unbinder.
 */
package com.zalsator.custom.mainframe.homepage.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecommendProdSearhActivity_ViewBinder implements ViewBinder<RecommendProdSearhActivity> {
  @Override
  public Unbinder bind(Finder finder, RecommendProdSearhActivity target, Object source) {
    return new RecommendProdSearhActivity_ViewBinding<>(target, finder, source);
  }
}
