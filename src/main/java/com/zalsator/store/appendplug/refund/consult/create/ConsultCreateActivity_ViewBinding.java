/*
 * Binds ConsultCreateActivity's toolbar, reason box and picture grid by id, and sends clicks on
 * the commit button to commitApply. The required-view lookups throw when an id is missing from the
 * source. unbind nulls those fields, removes the click listener and rejects any second call.
 */
package com.zalsator.store.appendplug.refund.consult.create;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class ConsultCreateActivity_ViewBinding<T extends ConsultCreateActivity> implements Unbinder {
  protected T target;

  /**
   * The commit button, kept so unbind can remove its click listener.
   */
  private View view2131755187;

  public ConsultCreateActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.myToolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", Toolbar.class);
    target.consultContent = finder.findRequiredViewAsType(source, R.id.consult_content, "field 'consultContent'", EditText.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.commit_apply, "method 'commitApply'");
    view2131755187 = view;
    // ButterKnife's debouncing listener ignores clicks that follow too closely on the first, so a
    // quick double tap reaches commitApply only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitApply();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myToolbar = null;
    target.consultContent = null;
    target.recyclerView = null;

    view2131755187.setOnClickListener(null);
    view2131755187 = null;

    this.target = null;
  }
}
