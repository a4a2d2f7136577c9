/*
 * Binds a RechargeMoneyActivity to its layout. The constructor finds each required view by id and
 * fills the activity's fields. It also attaches debouncing click listeners: btn_commit goes to
 * btnClick, rl_wechart to wechartPay and rl_alipay to alipay. The three clickable views are kept
 * in fields so that unbind can detach their listeners. unbind then nulls every bound field and the
 * target. A second unbind throws IllegalStateException instead of repeating the cleanup. A missing
 * view fails at bind time with the field or method named in the description string.
 */
package com.zalsator.store.appendplug.mine.recharge;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.store.R;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

public class RechargeMoneyActivity_ViewBinding<T extends RechargeMoneyActivity> implements Unbinder {
  protected T target;

  /**
   * These keep only the clickable views, so that unbind can remove their listeners. The other
   * views are reachable through the target's fields.
   */
  private View btnCommitView;
  private View rlWechartView;
  private View rlAlipayView;

  public RechargeMoneyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.et_input = finder.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.checkBox_wechart = finder.findRequiredViewAsType(source, R.id.checkbox_wechart, "field 'checkBox_wechart'", CheckBox.class);
    target.checkBox_alipay = finder.findRequiredViewAsType(source, R.id.checkbox_alipay, "field 'checkBox_alipay'", CheckBox.class);
    // btn_commit is both a field and a click target. It is found once as a View, cast to Button
    // for the field, and then given the listener.
    View view = finder.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'btnClick'");
    target.btn_commit = finder.castView(view, R.id.btn_commit, "field 'btn_commit'", Button.class);
    btnCommitView = view;
    // Debouncing drops rapid repeat taps, so one double tap does not send two recharge requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.btnClick();
      }
    });
    target.recharge_balance = finder.findRequiredViewAsType(source, R.id.recharge_balance, "field 'recharge_balance'", TextView.class);
    target.nestedscorllview = finder.findRequiredViewAsType(source, R.id.nestedscorllview, "field 'nestedscorllview'", NestedScrollView.class);
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", MultiSwipeRefreshLayout.class);
    // The local view variable is reused for each clickable view. The field assignment keeps the
    // earlier reference.
    view = finder.findRequiredView(source, R.id.rl_wechart, "method 'wechartPay'");
    rlWechartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.wechartPay();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_alipay, "method 'alipay'");
    rlAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.alipay();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared last, so a null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.et_input = null;
    target.checkBox_wechart = null;
    target.checkBox_alipay = null;
    target.btn_commit = null;
    target.recharge_balance = null;
    target.nestedscorllview = null;
    target.mSwipeRefreshLayout = null;

    // Each listener is removed before its reference is dropped, so these views no longer call back
    // into the activity.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    rlWechartView.setOnClickListener(null);
    rlWechartView = null;
    rlAlipayView.setOnClickListener(null);
    rlAlipayView = null;

    this.target = null;
  }
}
