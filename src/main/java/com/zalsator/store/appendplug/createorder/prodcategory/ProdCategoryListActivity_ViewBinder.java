/*
 * Generated ButterKnife entry point for the category list activity: bind passes target, finder and
 * source to a new binding and returns it as the Unbinder.
 */
package com.zalsator.store.appendplug.createorder.prodcategory;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProdCategoryListActivity_ViewBinder implements ViewBinder<ProdCategoryListActivity> {
  @Override
  public Unbinder bind(Finder finder, ProdCategoryListActivity target, Object source) {
    return new ProdCategoryListActivity_ViewBinding<>(target, finder, source);
  }
}
