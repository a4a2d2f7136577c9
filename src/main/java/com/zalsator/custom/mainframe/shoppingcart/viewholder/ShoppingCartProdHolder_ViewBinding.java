/*
 * Binds the eight product-row views onto a ShoppingCartProdHolder and later releases them. The
 * constructor keeps the target and assigns each field from the source by id, checking the view's
 * class. unbind nulls every field and then the target, so it can run only once per binding.
 */
package com.zalsator.custom.mainframe.shoppingcart.viewholder;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.custom.R;

public class ShoppingCartProdHolder_ViewBinding<T extends ShoppingCartProdHolder>
    implements Unbinder {
  protected T target;

  public ShoppingCartProdHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws at bind time if the layout lacks the id or the view is of another class.
    // A layout mismatch therefore shows up when the holder is created, not on first use.
    target.prodSelCheckbox = finder.findRequiredViewAsType(source, R.id.prod_select_checkbox, "field 'prodSelCheckbox'", CheckBox.class);
    target.prodImg = finder.findRequiredViewAsType(source, R.id.prod_img, "field 'prodImg'", ImageView.class);
    target.prodPrice = finder.findRequiredViewAsType(source, R.id.prod_price, "field 'prodPrice'", TextView.class);
    target.prodContent = finder.findRequiredViewAsType(source, R.id.prod_content, "field 'prodContent'", TextView.class);
    target.prodNum = finder.findRequiredViewAsType(source, R.id.prod_num, "field 'prodNum'", TextView.class);
    target.prodNumAdd = finder.findRequiredViewAsType(source, R.id.prod_num_add, "field 'prodNumAdd'", ImageView.class);
    target.prodNumMinus = finder.findRequiredViewAsType(source, R.id.prod_num_minus, "field 'prodNumMinus'", ImageView.class);
    target.prodFailure = finder.findRequiredViewAsType(source, R.id.prod_failure, "field 'prodFailure'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the holder's view references. A field added to the holder must be
    // assigned in the constructor above and cleared here too.
    target.prodSelCheckbox = null;
    target.prodImg = null;
    target.prodPrice = null;
    target.prodContent = null;
    target.prodNum = null;
    target.prodNumAdd = null;
    target.prodNumMinus = null;
    target.prodFailure = null;

    this.target = null;
  }
}
