/*
 * Gives ButterKnife a RejectActivity_ViewBinding built from the target activity, the finder and
 * the view source.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.orderhandle;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RejectActivity_ViewBinder implements ViewBinder<RejectActivity> {
  @Override
  public Unbinder bind(Finder finder, RejectActivity target, Object source) {
    return new RejectActivity_ViewBinding<>(target, finder, source);
  }
}
