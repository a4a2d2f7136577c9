/*
 * Binds the HTML product page's toolbar, web view frame, sold-out notice and two buttons, and
 * attaches debounced clicks that call clickAddShopCart and clickBuyItNow; unbind() clears the
 * fields and listeners once.
 */
package com.zalsator.custom.appendplug.proddetail;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.custom.R;

public class ProdDetailHtmlActivity_ViewBinding<T extends ProdDetailHtmlActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the activity fields so unbind() can still reach these views to detach their
   * listeners after nulling those fields.
   */
  private View view2131755371;

  private View view2131755372;

  /**
   * All five lookups are required, so the layout must provide each id with a compatible view class
   * or binding fails during construction.
   */
  public ProdDetailHtmlActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.my_webview_frlt = finder.findRequiredViewAsType(source, R.id.my_webview_frlt, "field 'my_webview_frlt'", FrameLayout.class);
    target.sale_toast_relt = finder.findRequiredViewAsType(source, R.id.sale_toast_relt, "field 'sale_toast_relt'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.add_shop_cart, "field 'add_shop_cart' and method 'clickAddShopCart'");
    target.add_shop_cart = finder.castView(view, R.id.add_shop_cart, "field 'add_shop_cart'", TextView.class);
    view2131755371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAddShopCart();
      }
    });
    view = finder.findRequiredView(source, R.id.buy_it_now, "field 'buy_it_now' and method 'clickBuyItNow'");
    target.buy_it_now = finder.castView(view, R.id.buy_it_now, "field 'buy_it_now'", TextView.class);
    view2131755372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBuyItNow();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, since the target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.my_webview_frlt = null;
    target.sale_toast_relt = null;
    target.add_shop_cart = null;
    target.buy_it_now = null;

    // Detaching the listeners drops the views' references back to the activity.
    view2131755371.setOnClickListener(null);
    view2131755371 = null;
    view2131755372.setOnClickListener(null);
    view2131755372 = null;

    this.target = null;
  }
}
