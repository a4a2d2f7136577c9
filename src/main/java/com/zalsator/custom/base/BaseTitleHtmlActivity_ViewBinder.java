/*
 * Generated factory that Butter Knife calls to bind a BaseTitleHtmlActivity, handing all work to a
 * new BaseTitleHtmlActivity_ViewBinding.
 */
package com.zalsator.custom.base;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class BaseTitleHtmlActivity_ViewBinder implements ViewBinder<BaseTitleHtmlActivity> {
  @Override public Unbinder bind(Finder finder, BaseTitleHtmlActivity target, Object source) {
    return new BaseTitleHtmlActivity_ViewBinding<>(target, finder, source);
  }
}
