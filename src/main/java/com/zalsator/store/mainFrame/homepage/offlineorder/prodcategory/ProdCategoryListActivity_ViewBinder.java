/*
 * Gives ButterKnife a ProdCategoryListActivity_ViewBinding made from the target activity, the
 * finder and the view source.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.prodcategory;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProdCategoryListActivity_ViewBinder implements ViewBinder<ProdCategoryListActivity> {
  @Override
  public Unbinder bind(Finder finder, ProdCategoryListActivity target, Object source) {
    return new ProdCategoryListActivity_ViewBinding<>(target, finder, source);
  }
}
