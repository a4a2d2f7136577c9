/*
 * Creates the binding object for the HTML product page, so that binding this activity runs the
 * binding constructor.
 */
package com.zalsator.custom.appendplug.proddetail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProdDetailHtmlActivity_ViewBinder implements ViewBinder<ProdDetailHtmlActivity> {
  @Override
  public Unbinder bind(Finder finder, ProdDetailHtmlActivity target, Object source) {
    return new ProdDetailHtmlActivity_ViewBinding<>(target, finder, source);
  }
}
