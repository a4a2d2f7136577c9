/*
 * Lets Butter Knife bind ShowQRCodeActivity: bind builds a ShowQRCodeActivity_ViewBinding for the
 * target and returns it as the Unbinder.
 */
package com.zalsator.store.appendplug.qrcode;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unchecked")
public final class ShowQRCodeActivity_ViewBinder implements ViewBinder<ShowQRCodeActivity> {
  @Override
  public Unbinder bind(Finder finder, ShowQRCodeActivity target, Object source) {
    return new ShowQRCodeActivity_ViewBinding<>(target, finder, source);
  }
}
