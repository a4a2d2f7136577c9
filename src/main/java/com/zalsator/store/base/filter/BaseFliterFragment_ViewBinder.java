/*
 * ButterKnife's entry point for BaseFliterFragment: bind builds the view binding, which fills the
 * fields and is returned as the Unbinder.
 */
package com.zalsator.store.base.filter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BaseFliterFragment_ViewBinder implements ViewBinder<BaseFliterFragment> {
    @Override
    public Unbinder bind(Finder finder, BaseFliterFragment target, Object source) {
        return new BaseFliterFragment_ViewBinding<>(target, finder, source);
    }
}
