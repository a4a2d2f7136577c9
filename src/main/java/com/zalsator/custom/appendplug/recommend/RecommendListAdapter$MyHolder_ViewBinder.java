/*
 * Builds the binding for an adapter row holder by passing the finder, target and source to
 * RecommendListAdapter$MyHolder_ViewBinding, which is returned.
 */
package com.zalsator.custom.appendplug.recommend;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecommendListAdapter$MyHolder_ViewBinder implements ViewBinder<RecommendListAdapter.MyHolder> {
  @Override public Unbinder bind(Finder finder, RecommendListAdapter.MyHolder target, Object source) {
    return new RecommendListAdapter$MyHolder_ViewBinding<>(target, finder, source);
  }
}
