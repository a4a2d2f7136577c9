/*
 * Binds a ClassifyFragment's views by creating a ClassifyFragment_ViewBinding from finder and
 * source, and returns it as the Unbinder.
 */
package com.zalsator.custom.mainframe.classify;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * 产品分类
 */

public final class ClassifyFragment_ViewBinder implements ViewBinder<ClassifyFragment> {
  @Override public Unbinder bind(Finder finder, ClassifyFragment target, Object source) {
    return new ClassifyFragment_ViewBinding<>(target, finder, source);
  }
}
