/*
 * Creates the binding that attaches CustomeMakeOrderActivity's views and click handler; the
 * returned Unbinder later clears them.
 */
package com.zalsator.custom.mainframe.homepage.makeorder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomeMakeOrderActivity_ViewBinder implements ViewBinder<CustomeMakeOrderActivity> {
    @Override public Unbinder bind(Finder finder, CustomeMakeOrderActivity target, Object source) {
        return new CustomeMakeOrderActivity_ViewBinding<>(target, finder, source);
    }
}
