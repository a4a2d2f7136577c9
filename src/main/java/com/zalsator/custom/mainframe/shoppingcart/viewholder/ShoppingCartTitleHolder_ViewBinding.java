/*
 * Assigns the header row's checkbox and store name onto the holder by id, checking each view's
 * class. unbind clears both fields and the target, so a binding can be released only once.
 */
package com.zalsator.custom.mainframe.shoppingcart.viewholder;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.custom.R;

public class ShoppingCartTitleHolder_ViewBinding<T extends ShoppingCartTitleHolder>
    implements Unbinder {
  protected T target;

  public ShoppingCartTitleHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.storeSelCheckbox = finder.findRequiredViewAsType(source, R.id.store_select_checkbox, "field 'storeSelCheckbox'", CheckBox.class);
    target.storeName = finder.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.storeSelCheckbox = null;
    target.storeName = null;

    this.target = null;
  }
}
