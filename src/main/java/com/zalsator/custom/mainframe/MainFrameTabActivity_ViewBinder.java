/*
 * Generated factory that Butter Knife calls to bind a MainFrameTabActivity, handing all work to a
 * new MainFrameTabActivity_ViewBinding.
 */
package com.zalsator.custom.mainframe;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class MainFrameTabActivity_ViewBinder implements ViewBinder<MainFrameTabActivity> {
  @Override public Unbinder bind(Finder finder, MainFrameTabActivity target, Object source) {
    return new MainFrameTabActivity_ViewBinding<>(target, finder, source);
  }
}
