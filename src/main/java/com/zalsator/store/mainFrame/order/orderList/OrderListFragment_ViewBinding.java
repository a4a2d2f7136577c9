/*
 * Binds the views of an order list fragment's layout into its fields and forwards list item clicks
 * to it, then undoes both on unbind. The constructor looks up each view by resource id through the
 * ButterKnife finder, which fails if a required view is missing or has the wrong type. Unbind
 * clears the fields and the click listener, and it may run only once.
 */
package com.zalsator.store.mainFrame.order.orderList;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.store.R;
import com.zalsator.store.view.LoadMoreListView;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

public class OrderListFragment_ViewBinding<T extends OrderListFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the list view here as well, so unbind can still remove the click listener after the
   * fragment's own field has been cleared.
   */
  private View listView;

  public OrderListFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.textStartTime = finder.findRequiredViewAsType(source, R.id.tv_start_time, "field 'textStartTime'", TextView.class);
    target.textEndTime = finder.findRequiredViewAsType(source, R.id.tv_end_time, "field 'textEndTime'", TextView.class);
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", MultiSwipeRefreshLayout.class);
    // This one lookup serves both the listView field and the click listener.
    View view = finder.findRequiredView(source, R.id.listview, "field 'listView' and method 'onItemClick'");
    target.listView = finder.castView(view, R.id.listview, "field 'listView'", LoadMoreListView.class);
    listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the clicked position reaches the fragment; the clicked view and the row id are
        // dropped.
        target.onItemClick(p2);
      }
    });
    target.no_data_layout = finder.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
    target.noDataContent = finder.findRequiredViewAsType(source, R.id.no_data_content, "field 'noDataContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textStartTime = null;
    target.textEndTime = null;
    target.mSwipeRefreshLayout = null;
    target.listView = null;
    target.no_data_layout = null;
    target.noDataContent = null;

    ((AdapterView<?>) listView).setOnItemClickListener(null);
    listView = null;

    this.target = null;
  }
}
