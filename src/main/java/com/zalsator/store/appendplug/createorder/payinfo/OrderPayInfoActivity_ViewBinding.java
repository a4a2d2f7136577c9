/*
 * Fills OrderPayInfoActivity's view fields from its layout, wires its confirm button, and reverses
 * both on unbind. The constructor looks up fourteen required views by id and casts each to its
 * field type, except settlementDivision, which stays a plain View. Only the confirm button gets a
 * click listener, so it is the only view this class keeps. unbind nulls the fields, removes that
 * listener and clears target, and a second call throws.
 */
package com.zalsator.store.appendplug.createorder.payinfo;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.store.R;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

public class OrderPayInfoActivity_ViewBinding<T extends OrderPayInfoActivity> implements Unbinder {

  /**
   * Non-null until unbind, which treats null as "already cleared".
   */
  protected T target;
  /**
   * The activity has no field for the confirm button, so the view is kept here only so that unbind
   * can remove its listener.
   */
  private   View payConfirmBtnView;

  public OrderPayInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType looks up and casts in one step and fails if the id is missing or the
    // view has a different type.
    target.myToolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", Toolbar.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.pay_info_scrollview, "field 'scrollView'", NestedScrollView.class);
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", MultiSwipeRefreshLayout.class);
    target.no_data_layout = finder.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
    target.realPay = finder.findRequiredViewAsType(source, R.id.real_pay, "field 'realPay'", TextView.class);
    target.pay_info_money_text = finder.findRequiredViewAsType(source, R.id.pay_info_money_text, "field 'pay_info_money_text'", TextView.class);
    target.pay_info_money_platform = finder.findRequiredViewAsType(source, R.id.pay_info_money_platform, "field 'pay_info_money_platform'", TextView.class);
    target.use_score = finder.findRequiredViewAsType(source, R.id.use_score, "field 'use_score'", EditText.class);
    target.pay_info_score_use = finder.findRequiredViewAsType(source, R.id.pay_info_score_use, "field 'pay_info_score_use'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.pay_type_list, "field 'recyclerView'", RecyclerView.class);
    target.settlementLlyt = finder.findRequiredViewAsType(source, R.id.pay_type_shop_settlement_llyt, "field 'settlementLlyt'", LinearLayout.class);
    // The field is typed View, so the view is looked up without a cast.
    target.settlementDivision = finder.findRequiredView(source, R.id.pay_type_shop_settlement_division, "field 'settlementDivision'");
    target.useShopMoney = finder.findRequiredViewAsType(source, R.id.pay_info_shop_money, "field 'useShopMoney'", EditText.class);
    target.useShopDesc = finder.findRequiredViewAsType(source, R.id.pay_info_shop_use, "field 'useShopDesc'", TextView.class);

    // The description names only the method, because no field receives this view.
    View view = finder.findRequiredView(source, R.id.pay_info_confirm_btn, "method 'PayBtnClick'");
    payConfirmBtnView = view;
    // Debouncing means a rapid double tap calls PayBtnClick only once, which matters for a pay
    // button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.PayBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myToolbar = null;
    target.scrollView = null;
    target.mSwipeRefreshLayout = null;
    target.no_data_layout = null;
    target.realPay = null;
    target.pay_info_money_text = null;
    target.pay_info_money_platform = null;
    target.use_score = null;
    target.pay_info_score_use = null;
    target.recyclerView = null;
    target.settlementLlyt = null;
    target.settlementDivision = null;
    target.useShopMoney = null;
    target.useShopDesc = null;

    // Removing the listener leaves the button with no handler that refers back to the activity.
    payConfirmBtnView.setOnClickListener(null);
    payConfirmBtnView = null;

    // Marks the binding as cleared for the check at the top of unbind.
    this.target = null;
  }
}
