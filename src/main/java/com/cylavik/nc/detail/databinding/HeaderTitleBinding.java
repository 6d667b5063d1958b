/*
 * Declares a title and subtitle header and the HeaderBean a subclass binds to them. The core-model
 * setHeader overload converts its argument with HeaderBean.of and forwards it to the abstract
 * setHeader, so either header type takes the same path.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.detail.network.model.HeaderBean;

public abstract class HeaderTitleBinding extends android.databinding.ViewDataBinding {
  public final TextView subTitle;

  public final TextView title;

  protected HeaderBean mHeader;

  protected HeaderTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subTitle = subTitle;
    this.title = title;
  }

  public abstract void setHeader(HeaderBean header);

  /**
   * The header as the modules' holders carry it, under the core model.
   */
  public void setHeader(com.cylavik.nc.core.network.model.HeaderBean header) {
      setHeader(HeaderBean.of(header));
  }
}
