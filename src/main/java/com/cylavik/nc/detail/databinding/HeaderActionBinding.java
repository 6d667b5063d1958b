/*
 * Declares the views of a header row with a title, a subtitle, an action button and an action
 * icon, plus the detail-module HeaderBean and click listener that fill them. The core-model
 * setHeader overload converts its argument with HeaderBean.of and forwards it to the abstract
 * setHeader, so callers holding either header type end up on the same binding path.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylavik.nc.detail.network.model.HeaderBean;

public abstract class HeaderActionBinding extends android.databinding.ViewDataBinding {
  public final ImageView actionIcon;

  public final TextView subTitle;

  public final TextView actionButton;

  public final TextView title;

  protected HeaderBean mHeader;

  protected View.OnClickListener mClickListener;

  protected HeaderActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionIcon, TextView subTitle, TextView actionButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.subTitle = subTitle;
    this.actionButton = actionButton;
    this.title = title;
  }

  public abstract void setHeader(HeaderBean header);

  /**
   * The header as the modules' holders carry it, under the core model.
   */
  public void setHeader(com.cylavik.nc.core.network.model.HeaderBean header) {
      setHeader(HeaderBean.of(header));
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
