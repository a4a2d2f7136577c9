/*
 * Fills InputPhoneActivity's toolbar and phone field from the source through a Finder, and routes
 * btn_getcode clicks to goGetCode. unbind clears both fields and detaches the listener. Calling
 * unbind again throws once target has been set to null.
 */
package com.zalsator.store.appendplug.login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class InputPhoneActivity_ViewBinding<T extends InputPhoneActivity> implements Unbinder {
  protected T target;

  /**
   * Holds btn_getcode only so that unbind can detach its listener.
   */
  private View view2131755196;

  public InputPhoneActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.et_input = finder.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_getcode, "method 'goGetCode'");
    view2131755196 = view;
    // Debouncing ignores a click that arrives before the previous one has been handled, so a
    // double tap starts one check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goGetCode();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.et_input = null;

    view2131755196.setOnClickListener(null);
    view2131755196 = null;

    this.target = null;
  }
}
