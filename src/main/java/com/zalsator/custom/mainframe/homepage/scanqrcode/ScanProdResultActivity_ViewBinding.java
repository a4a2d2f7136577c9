/*
 * Assigns ScanProdResultActivity's annotated view fields from its layout and routes the next
 * button's clicks to goPayActivity. unbind later undoes all of this. The constructor performs
 * every lookup at once, so each id must exist in the layout. unbind must be called exactly once.
 */
package com.zalsator.custom.mainframe.homepage.scanqrcode;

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

public class ScanProdResultActivity_ViewBinding<T extends ScanProdResultActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener from the same button.
   */
  private View view2131755195;

  public ScanProdResultActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has another type, and the given
    // field description appears in that error.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.iv_head = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_all_money = finder.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tv_all_money'", TextView.class);
    target.tv_prod_name = finder.findRequiredViewAsType(source, R.id.tv_prod_name, "field 'tv_prod_name'", TextView.class);
    target.tv_prod_price = finder.findRequiredViewAsType(source, R.id.tv_prod_price, "field 'tv_prod_price'", TextView.class);
    target.et_count = finder.findRequiredViewAsType(source, R.id.et_count, "field 'et_count'", EditText.class);
    View view;
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'goPayActivity'");
    target.btn_next = finder.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    view2131755195 = view;
    // The debouncing listener drops further clicks until the first has been handled, so one burst
    // of taps does not call goPayActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goPayActivity();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target reference is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.iv_head = null;
    target.tv_name = null;
    target.tv_all_money = null;
    target.tv_prod_name = null;
    target.tv_prod_price = null;
    target.et_count = null;
    target.btn_next = null;

    // Removing the listener stops the button from holding a reference back to the target through
    // the anonymous click handler.
    view2131755195.setOnClickListener(null);
    view2131755195 = null;

    this.target = null;
  }
}
