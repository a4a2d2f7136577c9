/*
 * Connects a ReturnBalanceActivity to its layout: it looks up the toolbar, balance text, amount
 * field, commit button and clear icon by id, and routes clicks on the commit button, clear icon,
 * bank-card row and all-money text to the matching activity methods. unbind reverses this,
 * clearing the activity's fields and detaching every listener so the activity and its views can be
 * released.
 */
package com.zalsator.store.appendplug.mine.returnbalance;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class ReturnBalanceActivity_ViewBinding<T extends ReturnBalanceActivity> implements Unbinder {
  protected T target;

  /**
   * Clicked views are kept so unbind can detach their listeners; the bank-card row and all-money
   * text are held only here, as the activity has no fields for them.
   */
  private View ivClearView;
  private View llBankCardView;
  private View tvAllMoneyView;
  private View btnCommitView;

  public ReturnBalanceActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view is of another type.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_balance = finder.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.et_input = finder.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    View view = finder.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'commit'");
    target.btn_commit = finder.castView(view, R.id.btn_commit, "field 'btn_commit'", Button.class);
    btnCommitView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not call
    // commit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'clearEdit'");
    target.iv_clear = finder.castView(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearEdit();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bank_card, "method 'getBankCard'");
    llBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getBankCard();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_all_money, "method 'getAllMoney'");
    tvAllMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getAllMoney();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tv_balance = null;
    target.et_input = null;
    target.btn_commit = null;
    target.iv_clear = null;

    ivClearView.setOnClickListener(null);
    ivClearView = null;
    llBankCardView.setOnClickListener(null);
    llBankCardView = null;
    tvAllMoneyView.setOnClickListener(null);
    tvAllMoneyView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;

    this.target = null;
  }
}
