/*
 * Butter Knife binding for ProductSearchActivity. The constructor assigns the toolbar, the swipe
 * layout, the list and the empty view to the activity's fields. It also installs an item click
 * listener on the list that passes only the position on to onItemClick. unbind reverses this: it
 * nulls the fields, removes the listener and drops its own references. A second unbind throws
 * IllegalStateException.
 */
package com.zalsator.store.mainFrame.homepage.manageproduct;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.store.R;
import com.zalsator.store.view.LoadMoreListView;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

public class ProductSearchActivity_ViewBinding<T extends ProductSearchActivity> implements Unbinder {
  protected T target;

  private View viewListview;

  public ProductSearchActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", MultiSwipeRefreshLayout.class);
    view = finder.findRequiredView(source, R.id.listview, "field 'listView' and method 'onItemClick'");
    target.listView = finder.castView(view, R.id.listview, "field 'listView'", LoadMoreListView.class);
    // Keeps the list here so unbind can still remove the click listener after the activity's field
    // is cleared.
    viewListview = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p2);
      }
    });
    target.no_data_layout = finder.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.mSwipeRefreshLayout = null;
    target.listView = null;
    target.no_data_layout = null;

    ((AdapterView<?>) viewListview).setOnItemClickListener(null);
    viewListview = null;

    this.target = null;
  }
}
