/*
 * Binds HomePageToolBarFragment's toolbar, recycler view and refresh layout from the source view
 * when constructed; unbind nulls all three and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.zalsator.custom.mainframe.homepage;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.custom.R;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

public class HomePageToolBarFragment_ViewBinding<T extends HomePageToolBarFragment> implements Unbinder {
  protected T target;

  public HomePageToolBarFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or its view has another type.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", MultiSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.recyclerView = null;
    target.mSwipeRefreshLayout = null;

    this.target = null;
  }
}
