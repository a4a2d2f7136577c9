/*
 * Connects PayResultActivity's annotated fields and its finish button to views found in the given
 * source, and undoes that on unbind. The constructor looks up each view by id, stores it in the
 * target's field and wires the btn_over click to clickOver. unbind clears those fields, removes
 * the listener and drops the target, so it can succeed only once.
 */
package com.zalsator.custom.appendplug.payresult;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.custom.R;

public class PayResultActivity_ViewBinding<T extends PayResultActivity> implements Unbinder {
  protected T target;

  private View view2131755183;

  public PayResultActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the source or the view has another
    // type, so a layout mismatch fails here rather than as a later null field.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_desc1 = finder.findRequiredViewAsType(source, R.id.tv_desc1, "field 'tv_desc1'", TextView.class);
    target.tv_desc2 = finder.findRequiredViewAsType(source, R.id.tv_desc2, "field 'tv_desc2'", TextView.class);
    target.tv_desc3 = finder.findRequiredViewAsType(source, R.id.tv_desc3, "field 'tv_desc3'", TextView.class);
    target.tv_desc4 = finder.findRequiredViewAsType(source, R.id.tv_desc4, "field 'tv_desc4'", TextView.class);
    // The button is kept in view2131755183 so that unbind can remove its listener.
    view2131755183 = finder.findRequiredView(source, R.id.btn_over, "method 'clickOver'");
    // The debouncing listener ignores a rapid second tap, so clickOver is not run twice from one
    // quick double press.
    view2131755183.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOver();
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    // The target is set to null at the end of unbind, so a second call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tv_desc1 = null;
    target.tv_desc2 = null;
    target.tv_desc3 = null;
    target.tv_desc4 = null;

    view2131755183.setOnClickListener(null);
    view2131755183 = null;

    this.target = null;
  }
}
