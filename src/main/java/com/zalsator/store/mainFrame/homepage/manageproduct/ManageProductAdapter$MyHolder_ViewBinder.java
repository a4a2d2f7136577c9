/*
 * Binds a ManageProductAdapter.MyHolder by creating a ManageProductAdapter$MyHolder_ViewBinding,
 * which fills the holder's view fields from source and is returned so the caller can clear them
 * later.
 */
package com.zalsator.store.mainFrame.homepage.manageproduct;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManageProductAdapter$MyHolder_ViewBinder implements ViewBinder<ManageProductAdapter.MyHolder> {
  @Override
  public Unbinder bind(Finder finder, ManageProductAdapter.MyHolder target, Object source) {
    return new ManageProductAdapter$MyHolder_ViewBinding<>(target, finder, source);
  }
}
