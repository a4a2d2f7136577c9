/*
 * Looks up the four product-row views by id in the given source, casts each to its field type and
 * stores it in the StoreDetailProdHolder, then nulls those fields on unbind.
 */
package com.zalsator.custom.appendplug.store.detail.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.custom.R;

public class StoreDetailProdHolder_ViewBinding<T extends StoreDetailProdHolder> implements Unbinder {
  protected T target;

  public StoreDetailProdHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails at once, naming the quoted field, if the id is missing or belongs to
    // another view type.
    target.recomend_item_img = finder.findRequiredViewAsType(source, R.id.recomend_item_img, "field 'recomend_item_img'", ImageView.class);
    target.recomend_item_name = finder.findRequiredViewAsType(source, R.id.recomend_item_name, "field 'recomend_item_name'", TextView.class);
    target.recomend_item_price = finder.findRequiredViewAsType(source, R.id.recomend_item_price, "field 'recomend_item_price'", TextView.class);
    target.recomend_item_sold = finder.findRequiredViewAsType(source, R.id.recomend_item_sold, "field 'recomend_item_sold'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind, so calling unbind twice throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recomend_item_img = null;
    target.recomend_item_name = null;
    target.recomend_item_price = null;
    target.recomend_item_sold = null;

    this.target = null;
  }
}
