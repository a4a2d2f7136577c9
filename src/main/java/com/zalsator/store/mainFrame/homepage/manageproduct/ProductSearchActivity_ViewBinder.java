/*
 * Binds a ProductSearchActivity by creating a ProductSearchActivity_ViewBinding and returning it
 * as the Unbinder that later clears what it bound.
 */
package com.zalsator.store.mainFrame.homepage.manageproduct;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProductSearchActivity_ViewBinder implements ViewBinder<ProductSearchActivity> {
  @Override
  public Unbinder bind(Finder finder, ProductSearchActivity target, Object source) {
    return new ProductSearchActivity_ViewBinding<>(target, finder, source);
  }
}
