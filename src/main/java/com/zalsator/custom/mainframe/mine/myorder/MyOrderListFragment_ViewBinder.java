/*
 * Butter Knife entry point for MyOrderListFragment: bind creates the matching ViewBinding, which
 * looks up the views and is handed back as the Unbinder.
 */
package com.zalsator.custom.mainframe.mine.myorder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyOrderListFragment_ViewBinder implements ViewBinder<MyOrderListFragment> {
  @Override public Unbinder bind(Finder finder, MyOrderListFragment target, Object source) {
    return new MyOrderListFragment_ViewBinding<>(target, finder, source);
  }
}
