/*
 * ButterKnife's entry point for BaseToolBarFliterFragment: bind creates the view binding, which
 * fills the fields and serves as the Unbinder.
 */
package com.zalsator.store.base.filter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BaseToolBarFliterFragment_ViewBinder implements ViewBinder<BaseToolBarFliterFragment> {
    @Override
    public Unbinder bind(Finder finder, BaseToolBarFliterFragment target, Object source) {
        return new BaseToolBarFliterFragment_ViewBinding<>(target, finder, source);
    }
}
