/*
 * Assigns the fragment's swipe layout, list and empty layout from source by id, failing if any is
 * missing or of another type, and nulls them again in unbind. unbind works only once: it clears
 * target last, so a second call throws.
 */
package com.zalsator.custom.mainframe.mine.gostoreconsume;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.custom.R;
import com.zalsator.store.view.LoadMoreListView;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

public class ConsumeListFragment_ViewBinding<T extends com.zalsator.custom.mainframe.mine.gostoreconsume.ConsumeListFragment> implements Unbinder {
  protected T target;

  public ConsumeListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", MultiSwipeRefreshLayout.class);
    target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", LoadMoreListView.class);
    target.no_data_layout = finder.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Cleared so the fragment stops holding views from the layout.
    target.mSwipeRefreshLayout = null;
    target.listView = null;
    target.no_data_layout = null;

    this.target = null;
  }
}
