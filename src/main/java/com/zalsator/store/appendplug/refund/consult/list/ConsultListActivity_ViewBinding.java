/*
 * Looks up the activity's toolbar, list and two buttons by id, and wires the buttons to
 * showConsultCreate and showConfirmDialog. The button views are also kept here, so unbind can
 * remove their listeners after clearing the activity's fields.
 */
package com.zalsator.store.appendplug.refund.consult.list;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class ConsultListActivity_ViewBinding<T extends ConsultListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept here so unbind can still reach the view after the activity's field is set to null.
   */
  private View disagreeRefundView;

  private View confirmRefundView;

  public ConsultListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.myToolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", Toolbar.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    View view;
    // Found as a plain View first, so the same view gets both the field cast and the click
    // listener; the quoted text names the field and the method in the lookup error.
    view = finder.findRequiredView(source, R.id.disagree_refund, "field 'disagreeRefund' and method 'showConsultCreate'");
    target.disagreeRefund = finder.castView(view, R.id.disagree_refund, "field 'disagreeRefund'", Button.class);
    disagreeRefundView = view;
    // The debouncing listener ignores a repeat click that arrives right after the first, so a
    // double tap does not start the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showConsultCreate();
      }
    });
    view = finder.findRequiredView(source, R.id.confirm_refund, "field 'confirmRefund' and method 'showConfirmDialog'");
    target.confirmRefund = finder.castView(view, R.id.confirm_refund, "field 'confirmRefund'", Button.class);
    confirmRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showConfirmDialog();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myToolbar = null;
    target.recyclerview = null;
    target.disagreeRefund = null;
    target.confirmRefund = null;

    // Removing the listeners stops the views from calling the unbound activity.
    disagreeRefundView.setOnClickListener(null);
    disagreeRefundView = null;
    confirmRefundView.setOnClickListener(null);
    confirmRefundView = null;

    this.target = null;
  }
}
