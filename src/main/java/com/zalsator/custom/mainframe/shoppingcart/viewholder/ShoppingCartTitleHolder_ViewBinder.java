/*
 * ButterKnife's entry point for ShoppingCartTitleHolder. It returns a new binding whose
 * constructor finds both header views.
 */
package com.zalsator.custom.mainframe.shoppingcart.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShoppingCartTitleHolder_ViewBinder implements ViewBinder<ShoppingCartTitleHolder> {
  @Override public Unbinder bind(Finder finder, ShoppingCartTitleHolder target, Object source) {
    return new ShoppingCartTitleHolder_ViewBinding<>(target, finder, source);
  }
}
