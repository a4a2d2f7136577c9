/*
 * Fills CheckResultActivity's toolbar and description fields from the view source and routes
 * finish-button clicks to clickOver. unbind later undoes each assignment and detaches that
 * listener.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.orderhandle;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class CheckResultActivity_ViewBinding<T extends CheckResultActivity> implements Unbinder {
  protected T target;

  private View btnOver;

  public CheckResultActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_desc1 = finder.findRequiredViewAsType(source, R.id.tv_desc1, "field 'tv_desc1'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_over, "method 'clickOver'");
    // The button is kept only so that unbind can remove its listener.
    btnOver = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, which
    // keeps a quick double tap from calling clickOver twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOver();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared last, so a second unbind throws here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tv_desc1 = null;


      btnOver.setOnClickListener(null);
      btnOver = null;


    this.target = null;
  }
}
