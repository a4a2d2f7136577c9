/*
 * Fills the five view fields of a list-row holder from a row view and clears them again on unbind.
 * The constructor keeps the target so unbind can reach it; unbind nulls the fields and then the
 * target, so a second unbind call throws IllegalStateException.
 */
package com.zalsator.store.mainFrame.homepage.manageproduct;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class ManageProductAdapter$MyHolder_ViewBinding<T extends ManageProductAdapter.MyHolder> implements Unbinder {
  protected T target;

  public ManageProductAdapter$MyHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a row layout that lacks one of these ids, or holds a different view
    // type there, fails at bind time.
    target.iv_head = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_state = finder.findRequiredViewAsType(source, R.id.iv_state, "field 'iv_state'", ImageView.class);
    target.tv_price = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_state = finder.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_head = null;
    target.tv_name = null;
    target.iv_state = null;
    target.tv_price = null;
    target.tv_state = null;

    this.target = null;
  }
}
