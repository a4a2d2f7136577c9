/*
 * Fills the fragment's @BindView fields from its inflated layout and clears them again on unbind.
 */
package com.zalsator.store.appendplug.cashverify;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.store.R;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

public class CashVerifyListFragment_ViewBinding<T extends CashVerifyListFragment> implements Unbinder {
  protected T target;

  public CashVerifyListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks this id or the view has another type, so
    // each of these ids must exist in fragment_order_manager_list.
    target.tv_start_time = finder.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = finder.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", MultiSwipeRefreshLayout.class);
    target.no_data_layout = finder.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the destroyed views be collected while the fragment object lives on.
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.mSwipeRefreshLayout = null;
    target.no_data_layout = null;
    target.recyclerView = null;

    this.target = null;
  }
}
