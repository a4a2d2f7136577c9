/*
 * Looks up the fragment's three views by id in the given source and stores them in its fields.
 * Unbind sets those fields back to null.
 */
package com.zalsator.custom.appendplug.recommend;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.custom.R;
import com.zalsator.store.view.LoadMoreListView;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

public class RecommendListFragment_ViewBinding<T extends RecommendListFragment> implements Unbinder {
  protected T target;

  public RecommendListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; the quoted field name is used in
    // the error message if it does not.
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", MultiSwipeRefreshLayout.class);
    target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", LoadMoreListView.class);
    target.no_data_layout = finder.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target reference is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipeRefreshLayout = null;
    target.listView = null;
    target.no_data_layout = null;

    this.target = null;
  }
}
