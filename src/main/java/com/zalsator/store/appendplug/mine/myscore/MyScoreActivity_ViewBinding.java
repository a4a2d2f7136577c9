/*
 * Fills each @BindView field of a MyScoreActivity by id from the given source, and clears those
 * fields again on unbind. The constructor does all eleven lookups at once, so each view must be in
 * the layout with the expected type. unbind works once; it then drops the held target.
 */
package com.zalsator.store.appendplug.mine.myscore;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.store.R;
import com.zalsator.store.view.MyViewPager;

public class MyScoreActivity_ViewBinding<T extends MyScoreActivity> implements Unbinder {
  /**
   * Holds the activity between binding and unbind; it is null afterwards, which is how a second
   * unbind is detected.
   */
  protected T target;

  public MyScoreActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // quoted field name goes into that failure's message.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", MyViewPager.class);
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.tv_all_pay = finder.findRequiredViewAsType(source, R.id.tv_all_pay, "field 'tv_all_pay'", TextView.class);
    target.tv_present_point = finder.findRequiredViewAsType(source, R.id.tv_present_point, "field 'tv_present_point'", TextView.class);
    target.tv_had_present_score = finder.findRequiredViewAsType(source, R.id.tv_had_present_score, "field 'tv_had_present_score'", TextView.class);
    target.tv_can_present_score = finder.findRequiredViewAsType(source, R.id.tv_can_present_score, "field 'tv_can_present_score'", TextView.class);
    target.tv_going_present_score = finder.findRequiredViewAsType(source, R.id.tv_going_present_score, "field 'tv_going_present_score'", TextView.class);
    target.tv_can_use_score = finder.findRequiredViewAsType(source, R.id.tv_can_use_score, "field 'tv_can_use_score'", TextView.class);
    target.tv_online_can_use_score = finder.findRequiredViewAsType(source, R.id.tv_online_can_use_score, "field 'tv_online_can_use_score'", TextView.class);
    target.tv_offline_can_use_score = finder.findRequiredViewAsType(source, R.id.tv_offline_can_use_score, "field 'tv_offline_can_use_score'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls each view reference so the activity no longer holds them after unbinding.
    target.toolbar = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.tv_all_pay = null;
    target.tv_present_point = null;
    target.tv_had_present_score = null;
    target.tv_can_present_score = null;
    target.tv_going_present_score = null;
    target.tv_can_use_score = null;
    target.tv_online_can_use_score = null;
    target.tv_offline_can_use_score = null;

    this.target = null;
  }
}
