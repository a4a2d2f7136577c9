/*
 * Butter Knife entry point for WebDetailActivity: bind creates the binding, which does the view
 * lookups in its constructor and is returned as the Unbinder to call later.
 */
package com.zalsator.store.appendplug.webdetail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WebDetailActivity_ViewBinder implements ViewBinder<WebDetailActivity> {
  @Override public Unbinder bind(Finder finder, WebDetailActivity target, Object source) {
    return new WebDetailActivity_ViewBinding<>(target, finder, source);
  }
}
