/*
 * Looks up a ReturnBalanceListFragment's time labels, swipe layout, list and empty-text view by id
 * in the given source and assigns them to its fields; each lookup fails if the id is missing or
 * the view is of another type. unbind clears those fields and throws if called a second time,
 * because the first call sets target to null.
 */
package com.zalsator.store.appendplug.mine.returnbalance;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.store.R;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

public class ReturnBalanceListFragment_ViewBinding<T extends ReturnBalanceListFragment> implements Unbinder {
  protected T target;

  public ReturnBalanceListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_start_time = finder.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = finder.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", MultiSwipeRefreshLayout.class);
    target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    target.textView = finder.findRequiredViewAsType(source, R.id.textview, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_start_time = null;
    target.tv_end_time = null;
    target.mSwipeRefreshLayout = null;
    target.listView = null;
    target.textView = null;

    this.target = null;
  }
}
