/*
 * Links PayPasswordFragment's view fields and click handlers to its layout, and undoes that link
 * on unbind. The constructor looks up each required view by id, casts it to the field's type and
 * stores it in the fragment. For the five clickable views it also keeps a reference here and
 * installs a debouncing listener that calls the matching fragment method. unbind nulls the
 * fragment fields, removes those listeners and drops the target, so it can run only once.
 */
package com.zalsator.store.appendplug.createorder;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class PayPasswordFragment_ViewBinding<T extends PayPasswordFragment> implements Unbinder {

  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  protected T target;
  /**
   * The clickable views are held here so that unbind can remove their listeners after the
   * fragment's own fields are nulled.
   */
  private   View closeView;
  private   View clearView;
  private   View showView;
  private   View confirmView;
  private   View forgetView;

  public PayPasswordFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredView throws if the layout lacks this id; the string names the field and the
    // method for that error message.
    View view = finder.findRequiredView(source, R.id.pay_password_close, "field 'closeImg' and method 'closeClick'");
    target.closeImg = finder.castView(view, R.id.pay_password_close, "field 'closeImg'", ImageView.class);
    closeView = view;
    // The debouncing listener drops clicks that arrive before the previous click has been handled,
    // so a quick double tap calls closeClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClick();
      }
    });
    view = finder.findRequiredView(source, R.id.pay_password_clear, "field 'clearImg' and method 'clearClick'");
    target.clearImg = finder.castView(view, R.id.pay_password_clear, "field 'clearImg'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearClick();
      }
    });
    view = finder.findRequiredView(source, R.id.pay_password_show, "field 'showImg' and method 'showClick'");
    target.showImg = finder.castView(view, R.id.pay_password_show, "field 'showImg'", ImageView.class);
    showView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showClick();
      }
    });
    view = finder.findRequiredView(source, R.id.pay_password_confirm, "field 'nextBtn' and method 'confirmClick'");
    target.nextBtn = finder.castView(view, R.id.pay_password_confirm, "field 'nextBtn'", Button.class);
    confirmView = view;
    // The debouncing here keeps a double tap from calling confirmClick, and so inputPassword,
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClick();
      }
    });
    view = finder.findRequiredView(source, R.id.pay_password_forget, "field 'forgetText' and method 'forgetClick'");
    target.forgetText = finder.castView(view, R.id.pay_password_forget, "field 'forgetText'", TextView.class);
    forgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetClick();
      }
    });
    // The password field has no click handler, so the lookup and cast happen in a single call and
    // no view reference is kept here.
    target.passwordEdit = finder.findRequiredViewAsType(source, R.id.pay_password, "field 'passwordEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.closeImg = null;
    target.clearImg = null;
    target.showImg = null;
    target.nextBtn = null;
    target.forgetText = null;
    target.passwordEdit = null;

    // Removing the listeners breaks the link from each view back to the fragment through its click
    // handler.
    closeView.setOnClickListener(null);
    closeView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    showView.setOnClickListener(null);
    showView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    forgetView.setOnClickListener(null);
    forgetView = null;

    // Marks the binding as cleared for the check at the top of unbind.
    this.target = null;
  }
}
