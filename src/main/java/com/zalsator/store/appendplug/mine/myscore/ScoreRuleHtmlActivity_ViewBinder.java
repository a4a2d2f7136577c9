/*
 * Returns a ScoreRuleHtmlActivity_ViewBinding for the target, which assigns the activity's
 * @BindView fields from source and serves as the Unbinder that later releases them.
 */
package com.zalsator.store.appendplug.mine.myscore;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScoreRuleHtmlActivity_ViewBinder implements ViewBinder<ScoreRuleHtmlActivity> {
  @Override public Unbinder bind(Finder finder, ScoreRuleHtmlActivity target, Object source) {
    return new ScoreRuleHtmlActivity_ViewBinding<>(target, finder, source);
  }
}
