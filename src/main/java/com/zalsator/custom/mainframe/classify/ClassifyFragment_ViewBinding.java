/*
 * Binds ClassifyFragment's toolbar, grid, refresh layout and empty-state layout from the source
 * view when constructed; unbind nulls all four and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.zalsator.custom.mainframe.classify;

import android.support.v7.widget.Toolbar;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.custom.R;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

public class ClassifyFragment_ViewBinding<T extends ClassifyFragment> implements Unbinder {
  protected T target;

  public ClassifyFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or its view has another type.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.gridView = finder.findRequiredViewAsType(source, R.id.gridview, "field 'gridView'", GridView.class);
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", MultiSwipeRefreshLayout.class);
    target.no_data_layout = finder.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the views be collected once the fragment's view is gone, even while
    // the fragment object lives on.
    target.toolbar = null;
    target.gridView = null;
    target.mSwipeRefreshLayout = null;
    target.no_data_layout = null;

    this.target = null;
  }
}
