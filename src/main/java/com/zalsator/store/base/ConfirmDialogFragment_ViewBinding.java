/*
 * Fills the four annotated TextView fields of ConfirmDialogFragment from the given source, and
 * clears them again on unbind.
 */
package com.zalsator.store.base;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class ConfirmDialogFragment_ViewBinding<T extends ConfirmDialogFragment> implements Unbinder {
  protected T target;

  public ConfirmDialogFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing id fails at bind time, and the quoted field name
    // identifies which one.
    target.tv_title1 = finder.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    target.tv_title2 = finder.findRequiredViewAsType(source, R.id.tv_title2, "field 'tv_title2'", TextView.class);
    target.tv_left = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_right = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is nulled below, a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title1 = null;
    target.tv_title2 = null;
    target.tv_left = null;
    target.tv_right = null;

    this.target = null;
  }
}
