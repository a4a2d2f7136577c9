/*
 * Butter Knife binding for MyOrderListFragment: the constructor finds the swipe-refresh layout,
 * the no-data layout and the load-more list inside source and assigns them to the fragment's
 * fields, and unbind sets those fields back to null so the fragment stops holding the views.
 */
package com.zalsator.custom.mainframe.mine.myorder;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.custom.R;
import com.zalsator.store.view.LoadMoreRecycleView;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

public class MyOrderListFragment_ViewBinding<T extends MyOrderListFragment> implements Unbinder {
  protected T target;

  public MyOrderListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", MultiSwipeRefreshLayout.class);
    target.no_data_layout = finder.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", LoadMoreRecycleView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipeRefreshLayout = null;
    target.no_data_layout = null;
    target.recyclerView = null;

    this.target = null;
  }
}
