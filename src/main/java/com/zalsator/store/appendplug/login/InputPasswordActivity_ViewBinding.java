/*
 * Fills InputPasswordActivity's toolbar and its two password fields from the source through a
 * Finder, and sends btn_over clicks to setPassword. unbind clears those fields and removes the
 * listener. Calling unbind a second time throws, because target has already been cleared.
 */
package com.zalsator.store.appendplug.login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class InputPasswordActivity_ViewBinding<T extends InputPasswordActivity> implements Unbinder {
  protected T target;

  /**
   * Holds btn_over only so that unbind can remove its listener. The activity keeps no field for
   * this button.
   */
  private View view2131755183;

  public InputPasswordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.et_password = finder.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_confirm = finder.findRequiredViewAsType(source, R.id.et_confirm, "field 'et_confirm'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_over, "method 'setPassword'");
    view2131755183 = view;
    // Debouncing ignores a second click that arrives before the first has been handled, so one
    // quick double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPassword();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.et_password = null;
    target.et_confirm = null;

    view2131755183.setOnClickListener(null);
    view2131755183 = null;

    this.target = null;
  }
}
