/*
 * Binds OfflineOrderDetailActivity's annotated fields to views in its layout and wires its three
 * click handlers. The constructor looks up each id in source through the finder and assigns the
 * cast view to the matching target field. For the category, reject and pass views it also installs
 * a listener that calls getProdCategory, rejectOrder or passOrder, and keeps those three views in
 * fields. unbind reverses this once: it nulls the target's fields, removes the three listeners and
 * drops the target.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.offlineorderdetail;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class OfflineOrderDetailActivity_ViewBinding<T extends OfflineOrderDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  protected T target;

  /**
   * Kept so that unbind can detach this view's click listener; the same holds for the next two
   * fields.
   */
  private View prodCategoryView;

  private View rejectView;

  private View passView;

  public OfflineOrderDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing or the view is
    // of another type, so a mismatched layout shows up at bind time.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_state = finder.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_order_price = finder.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tv_order_price'", TextView.class);
    target.tv_user_name = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_order_id = finder.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
    target.tv_phone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.et_prod_name = finder.findRequiredViewAsType(source, R.id.et_prod_name, "field 'et_prod_name'", EditText.class);
    // For a clickable view, the view is found once, then cast for the field and reused for the
    // listener. The description names both the field and the method so an error points at both.
    view = finder.findRequiredView(source, R.id.tv_prod_category, "field 'tv_prod_category' and method 'getProdCategory'");
    target.tv_prod_category = finder.castView(view, R.id.tv_prod_category, "field 'tv_prod_category'", TextView.class);
    prodCategoryView = view;
    // ButterKnife's debouncing listener drops further clicks until the current one has been
    // handled, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getProdCategory();
      }
    });
    target.et_expense_count = finder.findRequiredViewAsType(source, R.id.et_expense_count, "field 'et_expense_count'", EditText.class);
    target.tv_money = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_use_balance = finder.findRequiredViewAsType(source, R.id.tv_use_balance, "field 'tv_use_balance'", TextView.class);
    target.tv_use_score = finder.findRequiredViewAsType(source, R.id.tv_use_score, "field 'tv_use_score'", TextView.class);
    target.tv_give_score = finder.findRequiredViewAsType(source, R.id.tv_give_score, "field 'tv_give_score'", TextView.class);
    target.tv_platform_charge = finder.findRequiredViewAsType(source, R.id.tv_platform_charge, "field 'tv_platform_charge'", TextView.class);
    target.tv_pay_way = finder.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tv_pay_way'", TextView.class);
    target.ll_bottom = finder.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_reject, "field 'tv_reject' and method 'rejectOrder'");
    target.tv_reject = finder.castView(view, R.id.tv_reject, "field 'tv_reject'", TextView.class);
    rejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rejectOrder();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pass, "field 'tv_pass' and method 'passOrder'");
    target.tv_pass = finder.castView(view, R.id.tv_pass, "field 'tv_pass'", TextView.class);
    passView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.passOrder();
      }
    });
    target.ll_reason = finder.findRequiredViewAsType(source, R.id.ll_reason, "field 'll_reason'", LinearLayout.class);
    target.tv_reject_reason = finder.findRequiredViewAsType(source, R.id.tv_reject_reason, "field 'tv_reject_reason'", TextView.class);
    target.progress = finder.findRequiredViewAsType(source, R.id.progress, "field 'progress'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tv_state = null;
    target.tv_order_price = null;
    target.tv_user_name = null;
    target.tv_order_id = null;
    target.tv_phone = null;
    target.tv_time = null;
    target.et_prod_name = null;
    target.tv_prod_category = null;
    target.et_expense_count = null;
    target.tv_money = null;
    target.tv_use_balance = null;
    target.tv_use_score = null;
    target.tv_give_score = null;
    target.tv_platform_charge = null;
    target.tv_pay_way = null;
    target.ll_bottom = null;
    target.tv_reject = null;
    target.tv_pass = null;
    target.ll_reason = null;
    target.tv_reject_reason = null;
    target.progress = null;

    // Removing the listeners stops the views from holding the activity through the target each
    // listener captured.
    prodCategoryView.setOnClickListener(null);
    prodCategoryView = null;
    rejectView.setOnClickListener(null);
    rejectView = null;
    passView.setOnClickListener(null);
    passView = null;

    this.target = null;
  }
}
