/*
 * Gives ButterKnife a CheckResultActivity_ViewBinding built from the target activity, the finder
 * and the view source.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.orderhandle;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CheckResultActivity_ViewBinder implements ViewBinder<CheckResultActivity> {
  @Override
  public Unbinder bind(Finder finder, CheckResultActivity target, Object source) {
    return new CheckResultActivity_ViewBinding<>(target, finder, source);
  }
}
