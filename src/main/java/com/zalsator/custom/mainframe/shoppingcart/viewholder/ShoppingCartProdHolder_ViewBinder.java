/*
 * ButterKnife's entry point for ShoppingCartProdHolder. It returns a new binding whose constructor
 * performs the view lookups.
 */
package com.zalsator.custom.mainframe.shoppingcart.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShoppingCartProdHolder_ViewBinder implements ViewBinder<ShoppingCartProdHolder> {
  @Override public Unbinder bind(Finder finder, ShoppingCartProdHolder target, Object source) {
    return new ShoppingCartProdHolder_ViewBinding<>(target, finder, source);
  }
}
