/*
 * Wires SetNameActivity to its layout. The constructor looks up the toolbar, text field, clear
 * icon and save button in source, stores them in the activity's fields, and attaches click
 * listeners that call clearEdit and saveName. unbind reverses this once, and a second call throws.
 */
package com.zalsator.custom.mainframe.mine.personinfo;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.custom.R;

public class SetNameActivity_ViewBinding<T extends SetNameActivity> implements Unbinder {
  protected T target;

  private View view2131755289;

  private View view2131755336;

  public SetNameActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.et_input = finder.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    // The clear icon is both a field and a click target, so it is looked up once, then cast, then
    // kept for unbind.
    View view = finder.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'clearEdit'");
    target.iv_clear = finder.castView(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    view2131755289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearEdit();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_save, "method 'saveName'");
    view2131755336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveName();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's fields and the listeners lets its views be released; setting target
    // to null marks the binding as cleared.
    target.toolbar = null;
    target.et_input = null;
    target.iv_clear = null;

    view2131755289.setOnClickListener(null);
    view2131755289 = null;
    view2131755336.setOnClickListener(null);
    view2131755336 = null;

    this.target = null;
  }
}
