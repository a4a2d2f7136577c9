/*
 * Butter Knife binding for RejectActivity. The constructor assigns the toolbar and the et_input
 * field to the activity and makes the btn_commit button call commit on click. The listener is a
 * DebouncingOnClickListener, so a second tap arriving right after the first is dropped instead of
 * committing twice. unbind nulls the fields and removes the button's listener, and it throws
 * IllegalStateException if called again.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.orderhandle;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class RejectActivity_ViewBinding<T extends RejectActivity> implements Unbinder {
  protected T target;

  private View viewBtnCommit;

  public RejectActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.et_input = finder.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_commit, "method 'commit'");
    viewBtnCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.et_input = null;

    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;

    this.target = null;
  }
}
