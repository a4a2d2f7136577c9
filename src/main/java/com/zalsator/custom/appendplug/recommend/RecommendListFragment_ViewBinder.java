/*
 * Connects RecommendListFragment to its generated view binding class by creating that binding on
 * request.
 */
package com.zalsator.custom.appendplug.recommend;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecommendListFragment_ViewBinder implements ViewBinder<RecommendListFragment> {
  @Override public Unbinder bind(Finder finder, RecommendListFragment target, Object source) {
    return new RecommendListFragment_ViewBinding<>(target, finder, source);
  }
}
