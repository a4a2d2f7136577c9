/*
 * Looks up the swipe-refresh layout, the load-more list and the empty-data layout by id in the
 * given source and stores them in the fields of the target StreetViewListFragment. unbind() later
 * nulls those fields and the stored target.
 */
package com.zalsator.custom.mainframe.streetview;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.custom.R;
import com.zalsator.store.view.LoadMoreListView;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

public class StreetViewListFragment_ViewBinding<T extends StreetViewListFragment> implements Unbinder {
  protected T target;

  public StreetViewListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType fails with the quoted field name if the id is absent or
    // the view has another type.
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", MultiSwipeRefreshLayout.class);
    target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", LoadMoreListView.class);
    target.no_data_layout = finder.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so unbind must run exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipeRefreshLayout = null;
    target.listView = null;
    target.no_data_layout = null;

    this.target = null;
  }
}
