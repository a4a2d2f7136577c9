/*
 * Binds an InputPhoneActivity by creating an InputPhoneActivity_ViewBinding, which fills its views
 * right away. The Unbinder it returns undoes that binding.
 */
package com.zalsator.store.appendplug.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InputPhoneActivity_ViewBinder implements ViewBinder<InputPhoneActivity> {
  @Override public Unbinder bind(Finder finder, InputPhoneActivity target, Object source) {
    return new InputPhoneActivity_ViewBinding<>(target, finder, source);
  }
}
