/*
 * Wires an EditAddressActivity's views to its fields and click handlers, and undoes that wiring.
 * The constructor looks up each view by id in source and assigns it to the target's fields. It
 * attaches debounced click listeners that call setLocalAdDiv and saveAddr, and keeps those two
 * views so unbind can detach them. unbind is meant to run once after binding: it nulls the
 * target's view fields, clears both listeners and drops the target, and a second call throws.
 */
package com.zalsator.custom.mainframe.mine.setting;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.custom.R;

public class EditAddressActivity_ViewBinding<T extends EditAddressActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from the address-division view.
   */
  private View tvSetAddView;

  private View btnSaveView;

  public EditAddressActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.et_name = finder.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    View view;
    // A single lookup serves both the field and the click handler, so the view is fetched untyped
    // here and cast on the next line.
    view = finder.findRequiredView(source, R.id.tv_set_add, "field 'tv_set_add' and method 'setLocalAdDiv'");
    target.tv_set_add = finder.castView(view, R.id.tv_set_add, "field 'tv_set_add'", TextView.class);
    tvSetAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setLocalAdDiv();
      }
    });
    target.et_address = finder.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    // The save button is not stored on the target; only its click handler is bound.
    view = finder.findRequiredView(source, R.id.btn_save, "method 'saveAddr'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveAddr();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.et_name = null;
    target.et_phone = null;
    target.tv_set_add = null;
    target.et_address = null;

    // Listeners are removed so the views no longer reach the activity through the anonymous
    // handlers.
    tvSetAddView.setOnClickListener(null);
    tvSetAddView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;

    this.target = null;
  }
}
