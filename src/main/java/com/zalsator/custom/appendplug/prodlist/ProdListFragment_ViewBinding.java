/*
 * Fills the fragment's three bound view fields from the given source and clears them again on
 * unbind, keeping the target only until then.
 */
package com.zalsator.custom.appendplug.prodlist;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.custom.R;
import com.zalsator.store.view.LoadMoreListView;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

public class ProdListFragment_ViewBinding<T extends ProdListFragment> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required and checks the view type, so a layout that lacks one of these ids, or
   * uses another view class, fails here at bind time.
   */
  public ProdListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", MultiSwipeRefreshLayout.class);
    target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", LoadMoreListView.class);
    target.no_data_layout = finder.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    

    target.mSwipeRefreshLayout = null;
    target.listView = null;
    target.no_data_layout = null;
    
    // Dropping the target last lets the check above detect a repeated unbind.
    this.target = null;
  }
}
