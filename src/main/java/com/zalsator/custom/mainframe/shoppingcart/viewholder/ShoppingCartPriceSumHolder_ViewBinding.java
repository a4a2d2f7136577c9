/*
 * Looks up the price row's three views in the source by id and checks each one's type. It stores
 * them on the holder, and unbind later clears them again.
 */
package com.zalsator.custom.mainframe.shoppingcart.viewholder;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.custom.R;

public class ShoppingCartPriceSumHolder_ViewBinding<T extends ShoppingCartPriceSumHolder>
    implements Unbinder {
  protected T target;

  public ShoppingCartPriceSumHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the layout lacks the id or the view has another
    // class. The quoted field name appears in that error message.
    target.priceProdSum = finder.findRequiredViewAsType(source, R.id.price_prod_sum, "field 'priceProdSum'", TextView.class);
    target.priceSum = finder.findRequiredViewAsType(source, R.id.price_sum, "field 'priceSum'", TextView.class);
    target.goSetSettlement = finder.findRequiredViewAsType(source, R.id.go_settlement, "field 'goSetSettlement'", Button.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // unbind works only once: the target is nulled at the end, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.priceProdSum = null;
    target.priceSum = null;
    target.goSetSettlement = null;

    this.target = null;
  }
}
