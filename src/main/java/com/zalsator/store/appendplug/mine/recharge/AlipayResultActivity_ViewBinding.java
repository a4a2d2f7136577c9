/*
 * Binds an AlipayResultActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's package-visible fields, and routes btn_over clicks through a
 * debouncing listener to clickFinishBtn. unbind reverses this: it nulls the fields, removes the
 * listener and clears the target. Calling it a second time throws instead of repeating the
 * cleanup.
 */
package com.zalsator.store.appendplug.mine.recharge;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class AlipayResultActivity_ViewBinding<T extends AlipayResultActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the click listener it set.
   */
  private View btnOverView;

  public AlipayResultActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_desc1 = finder.findRequiredViewAsType(source, R.id.tv_desc1, "field 'tv_desc1'", TextView.class);
    target.tv_desc2 = finder.findRequiredViewAsType(source, R.id.tv_desc2, "field 'tv_desc2'", TextView.class);
    target.tv_desc3 = finder.findRequiredViewAsType(source, R.id.tv_desc3, "field 'tv_desc3'", TextView.class);
    target.pay_icon = finder.findRequiredViewAsType(source, R.id.pay_icon, "field 'pay_icon'", ImageView.class);
    // The description string names the field or method in the error thrown when the view is
    // missing from the layout.
    View view = finder.findRequiredView(source, R.id.btn_over, "method 'clickFinishBtn'");
    btnOverView = view;
    // A debouncing listener ignores rapid repeat taps, so finish is not triggered twice by a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickFinishBtn();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran. The target is cleared last, so this check catches a
    // second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tv_desc1 = null;
    target.tv_desc2 = null;
    target.tv_desc3 = null;
    target.pay_icon = null;

    btnOverView.setOnClickListener(null);
    btnOverView = null;

    this.target = null;
  }
}
