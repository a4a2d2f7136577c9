/*
 * Gives ButterKnife the view binding for a MyOrderDetailActivity, built from its target, finder
 * and source; the returned Unbinder releases those bindings and any click listeners wired by them.
 */
package com.zalsator.custom.mainframe.mine.myorder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyOrderDetailActivity_ViewBinder implements ViewBinder<MyOrderDetailActivity> {
    @Override
    public Unbinder bind(Finder finder, MyOrderDetailActivity target, Object source) {
        return new MyOrderDetailActivity_ViewBinding<>(target, finder, source);
    }
}
