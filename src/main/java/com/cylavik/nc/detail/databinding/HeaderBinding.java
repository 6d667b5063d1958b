/*
 * Base binding for the detail header layout. It exposes the title, subtitle, HTML text and charge
 * text views and holds the HeaderBean that HeaderBindingImpl copies into them on each rebind.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.core.widget.DelTextView;
import com.cylavik.nc.detail.network.model.HeaderBean;

public abstract class HeaderBinding extends ViewDataBinding {
  public final TextView htmlText;
  public final DelTextView chargeText;
  public final TextView subTitle;
  public final TextView title;
  protected HeaderBean header;

  protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView htmlText, DelTextView chargeText, TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.htmlText = htmlText;
    this.chargeText = chargeText;
    this.subTitle = subTitle;
    this.title = title;
  }

  /**
   * Stores the bean and schedules a rebind; the views change only when executeBindings runs.
   */
  public abstract void setHeader(HeaderBean header);
}
