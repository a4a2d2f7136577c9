/*
 * Binds ScanStoreResultActivity's six view fields by id from the given source and wires the clear
 * icon and the next button to clearEdit and goPayActivity. unbind reverses all of it. Use after
 * unbind is refused.
 */
package com.zalsator.custom.mainframe.homepage.scanqrcode;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.custom.R;

public class ScanStoreResultActivity_ViewBinding<T extends ScanStoreResultActivity> implements Unbinder {
  protected T target;

  private View iv_clearView;

  private View btn_nextView;

  public ScanStoreResultActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Holds each clickable view for a single lookup that feeds both the typed field and its click
    // listener.
    View view;
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.iv_head = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.et_input = finder.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    view = finder.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'clearEdit'");
    target.iv_clear = finder.castView(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    iv_clearView = view;
    // DebouncingOnClickListener lets one click through and ignores closely repeated ones, so a
    // fast double tap does not send two order requests through goPayActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearEdit();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'goPayActivity'");
    target.btn_next = finder.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btn_nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goPayActivity();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.iv_head = null;
    target.tv_name = null;
    target.et_input = null;
    target.iv_clear = null;
    target.btn_next = null;

    // Removing the listeners drops their references to target, so the views no longer keep the
    // activity reachable.
    iv_clearView.setOnClickListener(null);
    iv_clearView = null;
    btn_nextView.setOnClickListener(null);
    btn_nextView = null;

    this.target = null;
  }
}
