/*
 * Fills the dialog fragment's four view fields from the source's layout by id and type. It clears
 * them again in unbind, and the returned object serves as the Unbinder the fragment keeps.
 */
package com.zalsator.custom.mainframe.shoppingcart;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.custom.R;

public class ModifyNumDialogFragment_ViewBinding<T extends ModifyNumDialogFragment> implements Unbinder {
  protected T target;

  public ModifyNumDialogFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is "required", so a layout missing one of these ids or holding a different type
    // fails at bind time.
    target.tv_title1 = finder.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    target.tv_left = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_right = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.numEdit = finder.findRequiredViewAsType(source, R.id.num_edit, "field 'numEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Keeping target until unbind lets a second call be detected, and that second call throws
    // instead of clearing anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title1 = null;
    target.tv_left = null;
    target.tv_right = null;
    target.numEdit = null;

    // Dropping the reference releases the fragment from this binding once its views are nulled.
    this.target = null;
  }
}
