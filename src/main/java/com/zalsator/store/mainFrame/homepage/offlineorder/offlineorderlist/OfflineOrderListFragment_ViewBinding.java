/*
 * Fills the fragment's five bound view fields from the source on construction and sets them back
 * to null in unbind. The target is kept until then, so each binding can be unbound once.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.offlineorderlist;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.store.R;
import com.zalsator.store.view.LoadMoreListView;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

public class OfflineOrderListFragment_ViewBinding<T extends OfflineOrderListFragment> implements Unbinder {
  protected T target;

  public OfflineOrderListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted field name goes into that error.
    target.textStartTime = finder.findRequiredViewAsType(source, R.id.tv_start_time, "field 'textStartTime'", TextView.class);
    target.textEndTime = finder.findRequiredViewAsType(source, R.id.tv_end_time, "field 'textEndTime'", TextView.class);
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", MultiSwipeRefreshLayout.class);
    target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", LoadMoreListView.class);
    target.no_data_layout = finder.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one clears the target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textStartTime = null;
    target.textEndTime = null;
    target.mSwipeRefreshLayout = null;
    target.listView = null;
    target.no_data_layout = null;

    this.target = null;
  }
}
