/*
 * Binding entry point for ManageProductActivity: bind passes the target, finder and source to a
 * new ManageProductActivity_ViewBinding, which is returned as the Unbinder.
 */
package com.zalsator.store.mainFrame.homepage.manageproduct;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManageProductActivity_ViewBinder implements ViewBinder<ManageProductActivity> {
  @Override
  public Unbinder bind(Finder finder, ManageProductActivity target, Object source) {
    return new ManageProductActivity_ViewBinding<>(target, finder, source);
  }
}
