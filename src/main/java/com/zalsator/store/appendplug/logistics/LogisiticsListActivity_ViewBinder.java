/*
 * Gives ButterKnife a factory that builds the binding for LogisiticsListActivity's toolbar and
 * list view on a given source.
 */
package com.zalsator.store.appendplug.logistics;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LogisiticsListActivity_ViewBinder implements ViewBinder<LogisiticsListActivity> {
  @Override
  public Unbinder bind(Finder finder, LogisiticsListActivity target, Object source) {
    return new LogisiticsListActivity_ViewBinding<>(target, finder, source);
  }
}
