/*
 * Binds a ManageProductFragment by creating a ManageProductFragment_ViewBinding, returned as the
 * Unbinder that later clears the bound views and the click listener.
 */
package com.zalsator.store.mainFrame.homepage.manageproduct;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManageProductFragment_ViewBinder implements ViewBinder<ManageProductFragment> {
  @Override
  public Unbinder bind(Finder finder, ManageProductFragment target, Object source) {
    return new ManageProductFragment_ViewBinding<>(target, finder, source);
  }
}
