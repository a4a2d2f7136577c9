/*
 * Hands Butter Knife's bind request for a RefundHtmlActivity to a new
 * RefundHtmlActivity_ViewBinding, built from the target, finder and source, and returns it as the
 * Unbinder.
 */
package com.zalsator.custom.mainframe.mine.refund;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RefundHtmlActivity_ViewBinder implements ViewBinder<RefundHtmlActivity> {
  @Override
  public Unbinder bind(Finder finder, RefundHtmlActivity target, Object source) {
    return new RefundHtmlActivity_ViewBinding(target, finder, source);
  }
}
