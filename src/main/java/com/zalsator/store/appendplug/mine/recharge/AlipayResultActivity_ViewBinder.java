/*
 * Factory that ButterKnife calls to bind an AlipayResultActivity. It hands the work to a new
 * AlipayResultActivity_ViewBinding, which also serves as the returned Unbinder.
 */
package com.zalsator.store.appendplug.mine.recharge;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AlipayResultActivity_ViewBinder implements ViewBinder<AlipayResultActivity> {
  @Override public Unbinder bind(Finder finder, final AlipayResultActivity target, Object source) {
    return new AlipayResultActivity_ViewBinding<>(target, finder, source);
  }
}
