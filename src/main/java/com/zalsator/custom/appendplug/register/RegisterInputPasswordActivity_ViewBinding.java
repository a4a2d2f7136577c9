/*
 * Binds the password screen's views into the activity's fields and sends taps on btn_over to
 * setPassword; unbind undoes both so the activity no longer holds the views.
 */
package com.zalsator.custom.appendplug.register;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.custom.R;

public class RegisterInputPasswordActivity_ViewBinding<T extends RegisterInputPasswordActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the btn_over click listener.
   */
  private View view2131755183;

  public RegisterInputPasswordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.et_password = finder.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_confirm = finder.findRequiredViewAsType(source, R.id.et_confirm, "field 'et_confirm'", EditText.class);
    View view;
    view = finder.findRequiredView(source, R.id.btn_over, "method 'setPassword'");
    view2131755183 = view;
    // DebouncingOnClickListener drops a tap that follows a handled one too closely, so a quick
    // double tap does not submit twice.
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
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.et_password = null;
    target.et_confirm = null;

    view2131755183.setOnClickListener(null);
    view2131755183 = null;

    this.target = null;
  }
}
