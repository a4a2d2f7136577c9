/*
 * ButterKnife uses this binder hook for this activity; it creates the binding object that wires
 * the activity's views and click handlers.
 */
package com.zalsator.custom.mainframe.homepage.scanqrcode;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScanCustomerResultActivity_ViewBinder implements ViewBinder<ScanCustomerResultActivity> {
  @Override public Unbinder bind(Finder finder, ScanCustomerResultActivity target, Object source) {
    return new ScanCustomerResultActivity_ViewBinding<>(target, finder, source);
  }
}
