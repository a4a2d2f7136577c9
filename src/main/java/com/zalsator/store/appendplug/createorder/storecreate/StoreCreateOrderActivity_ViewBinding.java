/*
 * Binds a StoreCreateOrderActivity's toolbar, next button, category selector and four WarnEditView
 * inputs from a source looked up through a Finder. It also wires the next button and the category
 * selector to the activity's nextClick and cateItemClick handlers. The constructor fills the
 * activity's fields at once. unbind clears those fields and detaches both click listeners, and it
 * can succeed only once per binding.
 */
package com.zalsator.store.appendplug.createorder.storecreate;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.store.R;
import com.zalsator.store.view.WarnEditView;
import com.zalsator.store.view.WarnTextView;

public class StoreCreateOrderActivity_ViewBinding<T extends StoreCreateOrderActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  protected T target;

  /**
   * Kept so that unbind can remove the next button's click listener. The activity's own field for
   * this view is cleared separately.
   */
  private View view2131755308;

  /**
   * Kept so that unbind can remove the category selector's click listener.
   */
  private View view2131755303;

  public StoreCreateOrderActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.myToolbar = finder.findRequiredViewAsType(source, R.id.order_toolbar, "field 'myToolbar'", Toolbar.class);
    // Looked up first as a plain View so the same view can be cast into nextBtn and also be given
    // the click listener.
    view = finder.findRequiredView(source, R.id.store_create_order_next, "field 'nextBtn' and method 'nextClick'");
    target.nextBtn = finder.castView(view, R.id.store_create_order_next, "field 'nextBtn'", Button.class);
    view2131755308 = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that arrives before the previous
    // one has been handled, so a quick double tap calls nextClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextClick();
      }
    });
    view = finder.findRequiredView(source, R.id.order_prod_category, "field 'prodCategorySel' and method 'cateItemClick'");
    target.prodCategorySel = finder.castView(view, R.id.order_prod_category, "field 'prodCategorySel'", WarnTextView.class);
    view2131755303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cateItemClick();
      }
    });
    target.phoneEdit = finder.findRequiredViewAsType(source, R.id.order_phone, "field 'phoneEdit'", WarnEditView.class);
    target.prodName = finder.findRequiredViewAsType(source, R.id.order_prod_name, "field 'prodName'", WarnEditView.class);
    target.prodNum = finder.findRequiredViewAsType(source, R.id.order_prodnum, "field 'prodNum'", WarnEditView.class);
    target.priceSum = finder.findRequiredViewAsType(source, R.id.order_prod_sum, "field 'priceSum'", WarnEditView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myToolbar = null;
    target.nextBtn = null;
    target.prodCategorySel = null;
    target.phoneEdit = null;
    target.prodName = null;
    target.prodNum = null;
    target.priceSum = null;

    // Listeners are removed only after the fields are cleared. Both stored views are non-null
    // until this first and only unbind.
    view2131755308.setOnClickListener(null);
    view2131755308 = null;
    view2131755303.setOnClickListener(null);
    view2131755303 = null;

    this.target = null;
  }
}
