/*
 * Assigns the fragment's refresh layout, list and empty-data views from source, and wires list row
 * clicks to the fragment's onItemClick. unbind reverses this by clearing the fields, the click
 * listener and then the target, so calling it twice throws IllegalStateException.
 */
package com.zalsator.store.mainFrame.homepage.manageproduct;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.store.R;
import com.zalsator.store.view.LoadMoreListView;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

public class ManageProductFragment_ViewBinding<T extends ManageProductFragment> implements Unbinder {
  protected T target;

  private View listViewItemClickView;

  public ManageProductFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", MultiSwipeRefreshLayout.class);
    View view;
    // The list is looked up once and used both for the field and for the click listener. The raw
    // view is kept so unbind can remove that listener.
    view = finder.findRequiredView(source, R.id.listview, "field 'listView' and method 'onItemClick'");
    target.listView = finder.castView(view, R.id.listview, "field 'listView'", LoadMoreListView.class);
    listViewItemClickView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the clicked position is forwarded; the parent, the row view and the id are dropped.
        target.onItemClick(p2);
      }
    });
    target.no_data_layout = finder.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipeRefreshLayout = null;
    target.listView = null;
    target.no_data_layout = null;

    ((AdapterView<?>) listViewItemClickView).setOnItemClickListener(null);
    listViewItemClickView = null;

    this.target = null;
  }
}
