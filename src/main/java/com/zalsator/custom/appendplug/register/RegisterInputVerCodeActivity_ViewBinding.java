/*
 * Binds the verification-code registration screen's views and click handlers onto an activity
 * instance, and later tears them down. The constructor looks up each required view through the
 * Finder and stores it in the target's fields. It wires three views to the target's getCode,
 * goScanQRCode and goSetPassword methods through ButterKnife's debouncing click listeners. Those
 * three views are also kept here so that unbind can detach their listeners, and a second unbind
 * throws because target has already been cleared.
 */
package com.zalsator.custom.appendplug.register;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.custom.R;

public class RegisterInputVerCodeActivity_ViewBinding<T extends RegisterInputVerCodeActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can remove the click listener; the target keeps its own typed
   * reference to the same Button.
   */
  private View viewBtnGetcode;

  private View viewIvScan;

  private View viewBtnGoPassword;

  public RegisterInputVerCodeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    // The description string names both the field and the method, so a lookup failure reports
    // everything that depends on this view.
    view = finder.findRequiredView(source, R.id.btn_getcode, "field 'btn_getcode' and method 'getCode'");
    target.btn_getcode = finder.castView(view, R.id.btn_getcode, "field 'btn_getcode'", Button.class);
    viewBtnGetcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode();
      }
    });
    target.et_input = finder.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.tv_desc = finder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.et_input_scan_code = finder.findRequiredViewAsType(source, R.id.et_input_scan_code, "field 'et_input_scan_code'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_scan, "field 'iv_scan' and method 'goScanQRCode'");
    target.iv_scan = finder.castView(view, R.id.iv_scan, "field 'iv_scan'", ImageView.class);
    viewIvScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goScanQRCode();
      }
    });
    // This button has no field on the target, so the view is not cast and only its click is bound.
    view = finder.findRequiredView(source, R.id.btn_go_password, "method 'goSetPassword'");
    viewBtnGoPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSetPassword();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so this rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.btn_getcode = null;
    target.et_input = null;
    target.tv_desc = null;
    target.et_input_scan_code = null;
    target.iv_scan = null;

    // Removing the listeners drops the anonymous callbacks, which capture target, from views that
    // may outlive the activity.
    viewBtnGetcode.setOnClickListener(null);
    viewBtnGetcode = null;
    viewIvScan.setOnClickListener(null);
    viewIvScan = null;
    viewBtnGoPassword.setOnClickListener(null);
    viewBtnGoPassword = null;

    this.target = null;
  }
}
