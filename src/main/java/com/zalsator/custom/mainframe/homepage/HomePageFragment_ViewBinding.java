/*
 * Binds a HomePageFragment: it looks up the required views in source, assigns them to the
 * fragment's fields, and attaches debounced click listeners that call showMore and goSearch.
 * unbind undoes all of this, and a second call throws.
 */
package com.zalsator.custom.mainframe.homepage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.custom.R;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

/**
 * 首页
 */
public class HomePageFragment_ViewBinding<T extends HomePageFragment> implements Unbinder {
  protected T target;

  /**
   * Both clickable views are kept here so that unbind can remove their listeners.
   */
  private View view2131755405;

  private View view2131755403;

  public HomePageFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The description string names the field and method in the error raised when the view is
    // missing.
    view = finder.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'showMore'");
    target.iv_more = finder.castView(view, R.id.iv_more, "field 'iv_more'", ImageView.class);
    view2131755405 = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMore();
      }
    });
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", MultiSwipeRefreshLayout.class);
    view = finder.findRequiredView(source, R.id.ll_search, "method 'goSearch'");
    view2131755403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSearch();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.iv_more = null;
    target.mSwipeRefreshLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment.
    view2131755405.setOnClickListener(null);
    view2131755405 = null;
    view2131755403.setOnClickListener(null);
    view2131755403 = null;

    this.target = null;
  }
}
