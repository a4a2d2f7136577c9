/*
 * Creates the view binding for a ShoppingCartFragment from the finder and source that ButterKnife
 * passes in.
 */
package com.zalsator.custom.mainframe.shoppingcart;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShoppingCartFragment_ViewBinder implements ViewBinder<ShoppingCartFragment> {
  @Override public Unbinder bind(Finder finder, ShoppingCartFragment target, Object source) {
    return new ShoppingCartFragment_ViewBinding<>(target, finder, source);
  }
}
