/*
 * Binds the scanner screen's DecoratedBarcodeView and wires the view with numeric id 2131755350 to
 * closeActivity through a debouncing click listener. That view is kept in a field of its own so
 * that unbind can remove its listener. unbind throws if it runs twice.
 */
package com.zalsator.store.appendplug.qrcode;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.zalsator.store.R;

public class ScanQRCodeActivity_ViewBinding<T extends ScanQRCodeActivity> implements Unbinder {
  protected T target;

  private View view2131755350;

  public ScanQRCodeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.compoundBarcodeView = finder.findRequiredViewAsType(source, R.id.dbv_scan, "field 'compoundBarcodeView'", DecoratedBarcodeView.class);
    // Only a click handler is bound here, so the view has no field on the activity. A missing view
    // still throws.
    view = finder.findRequiredView(source, 2131755350, "method 'closeActivity'");
    view2131755350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.compoundBarcodeView = null;

    // Detaching the listener keeps the captured target from staying reachable through this view.
    view2131755350.setOnClickListener(null);
    view2131755350 = null;

    this.target = null;
  }
}
