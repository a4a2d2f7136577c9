/*
 * Lets Butter Knife bind ScanQRCodeActivity: bind builds a ScanQRCodeActivity_ViewBinding for the
 * target and returns it as the Unbinder.
 */
package com.zalsator.store.appendplug.qrcode;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unchecked")
public final class ScanQRCodeActivity_ViewBinder implements ViewBinder<ScanQRCodeActivity> {
  @Override
  public Unbinder bind(Finder finder, ScanQRCodeActivity target, Object source) {
    return new ScanQRCodeActivity_ViewBinding<>(target, finder, source);
  }
}
