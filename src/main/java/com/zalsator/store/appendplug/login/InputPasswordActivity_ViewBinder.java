/*
 * Binds an InputPasswordActivity by creating an InputPasswordActivity_ViewBinding, which fills its
 * views right away. The Unbinder it returns undoes that binding.
 */
package com.zalsator.store.appendplug.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InputPasswordActivity_ViewBinder implements ViewBinder<InputPasswordActivity> {
  @Override public Unbinder bind(Finder finder, InputPasswordActivity target, Object source) {
    return new InputPasswordActivity_ViewBinding<>(target, finder, source);
  }
}
