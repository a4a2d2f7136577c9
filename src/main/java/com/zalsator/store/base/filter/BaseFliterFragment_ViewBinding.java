/*
 * ButterKnife binding for BaseFliterFragment. The constructor finds the filter title stub, the
 * filter content container and the action bar stub in source and writes them into the fragment's
 * fields, and unbind clears those fields again. The lookups are required, so a layout that lacks
 * any of these ids fails at bind time.
 */
package com.zalsator.store.base.filter;

import android.view.ViewStub;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class BaseFliterFragment_ViewBinding<T extends BaseFliterFragment> implements Unbinder {
  protected T target;

  public BaseFliterFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.filter_title = finder.findRequiredViewAsType(source, R.id.filter_title, "field 'filter_title'", ViewStub.class);
    target.filter_content = finder.findRequiredViewAsType(source, R.id.filter_content, "field 'filter_content'", FrameLayout.class);
    target.actionBarStub = finder.findRequiredViewAsType(source, R.id.title_view, "field 'actionBarStub'", ViewStub.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.filter_title = null;
    target.filter_content = null;
    target.actionBarStub = null;

    this.target = null;
  }
}
