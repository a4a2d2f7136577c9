/*
 * ButterKnife binding for BaseToolBarFliterFragment. The constructor finds the filter title stub,
 * the filter content container and the Toolbar in source and assigns them to the fragment's
 * fields, and unbind sets those fields back to null. Each lookup is required, so a layout missing
 * one of these ids fails when binding.
 */
package com.zalsator.store.base.filter;

import android.support.v7.widget.Toolbar;
import android.view.ViewStub;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class BaseToolBarFliterFragment_ViewBinding<T extends BaseToolBarFliterFragment> implements Unbinder {
  protected T target;

  public BaseToolBarFliterFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.filter_title = finder.findRequiredViewAsType(source, R.id.filter_title, "field 'filter_title'", ViewStub.class);
    target.filter_content = finder.findRequiredViewAsType(source, R.id.filter_content, "field 'filter_content'", FrameLayout.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.filter_title = null;
    target.filter_content = null;
    target.toolbar = null;

    this.target = null;
  }
}
