/*
 * Hands Butter Knife's bind request for an AboutUsHtmlActivity to a new
 * AboutUsHtmlActivity_ViewBinding, built from the target, finder and source, and returns it as the
 * Unbinder.
 */
package com.zalsator.custom.mainframe.mine.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AboutUsHtmlActivity_ViewBinder implements ViewBinder<AboutUsHtmlActivity> {
  @Override
  public Unbinder bind(Finder finder, AboutUsHtmlActivity target, Object source) {
    return new AboutUsHtmlActivity_ViewBinding(target, finder, source);
  }
}
