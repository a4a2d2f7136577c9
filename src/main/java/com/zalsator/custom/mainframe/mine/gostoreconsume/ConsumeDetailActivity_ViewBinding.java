/*
 * Fills and clears the view fields of a ConsumeDetailActivity. The constructor looks up every
 * bound view in source by its id and assigns it to the matching field, and unbind later nulls
 * those same fields. The binding keeps the target only between those two calls, so each instance
 * serves one bind and one unbind.
 */
package com.zalsator.custom.mainframe.mine.gostoreconsume;

import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.custom.R;

public class ConsumeDetailActivity_ViewBinding<T extends com.zalsator.custom.mainframe.mine.gostoreconsume.ConsumeDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  protected T target;

  public ConsumeDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from source or the view has another type;
    // the quoted field name appears in that failure's message, so it should match the field.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_state = finder.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_order_price = finder.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tv_order_price'", TextView.class);
    target.tv_order_id = finder.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
    target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_prod_name = finder.findRequiredViewAsType(source, R.id.tv_prod_name, "field 'tv_prod_name'", TextView.class);
    target.tv_prod_category = finder.findRequiredViewAsType(source, R.id.tv_prod_category, "field 'tv_prod_category'", TextView.class);
    target.tv_expense_count = finder.findRequiredViewAsType(source, R.id.tv_expense_count, "field 'tv_expense_count'", TextView.class);
    target.tv_money = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_balance = finder.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.useShop = finder.findRequiredViewAsType(source, R.id.use_shop, "field 'useShop'", TextView.class);
    target.tv_use_score = finder.findRequiredViewAsType(source, R.id.tv_use_score, "field 'tv_use_score'", TextView.class);
    target.tv_give_score = finder.findRequiredViewAsType(source, R.id.tv_give_score, "field 'tv_give_score'", TextView.class);
    target.tv_pay_way = finder.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tv_pay_way'", TextView.class);
    target.tablerow_reject_time = finder.findRequiredViewAsType(source, R.id.tablerow_reject_time, "field 'tablerow_reject_time'", TableRow.class);
    target.tv_reject_time = finder.findRequiredViewAsType(source, R.id.tv_reject_time, "field 'tv_reject_time'", TextView.class);
    target.ll_reason = finder.findRequiredViewAsType(source, R.id.ll_reason, "field 'll_reason'", LinearLayout.class);
    target.tv_reject_reason = finder.findRequiredViewAsType(source, R.id.tv_reject_reason, "field 'tv_reject_reason'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of the first call, so any repeat call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these means the activity no longer holds views from the layout.
    target.toolbar = null;
    target.tv_state = null;
    target.tv_order_price = null;
    target.tv_order_id = null;
    target.tv_time = null;
    target.tv_prod_name = null;
    target.tv_prod_category = null;
    target.tv_expense_count = null;
    target.tv_money = null;
    target.tv_balance = null;
    target.useShop = null;
    target.tv_use_score = null;
    target.tv_give_score = null;
    target.tv_pay_way = null;
    target.tablerow_reject_time = null;
    target.tv_reject_time = null;
    target.ll_reason = null;
    target.tv_reject_reason = null;

    this.target = null;
  }
}
