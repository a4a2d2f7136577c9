/*
 * ButterKnife calls this to bind a ShoppingCartPriceSumHolder. It only creates the binding object,
 * which does all lookups in its constructor and is returned as the Unbinder.
 */
package com.zalsator.custom.mainframe.shoppingcart.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShoppingCartPriceSumHolder_ViewBinder implements ViewBinder<ShoppingCartPriceSumHolder> {
  @Override public Unbinder bind(Finder finder, ShoppingCartPriceSumHolder target, Object source) {
    return new ShoppingCartPriceSumHolder_ViewBinding<>(target, finder, source);
  }
}
