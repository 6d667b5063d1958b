/*
 * Declares the views of a constraint-based header: four guidelines, a title, a subtitle, a text
 * button, an arrow image loaded by URL and a divider. It also holds the HeaderBean and click
 * listener a subclass binds to them. The core-model setHeader overload runs its argument through
 * HeaderBean.of and hands the result to the abstract setHeader, so both header types share one
 * binding path.
 */
package com.cylavik.nc.detail.databinding;

import android.support.constraint.Guideline;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.detail.network.model.HeaderBean;

public abstract class HeaderLayoutBinding extends android.databinding.ViewDataBinding {
  public final android.support.constraint.Guideline bottomGuideline;

  public final android.support.constraint.Guideline leftGuideline;

  public final android.support.constraint.Guideline rightGuideline;

  /**
   * A Fresco SimpleDraweeView, so the arrow can be loaded from a URL string.
   */
  public final com.facebook.drawee.view.SimpleDraweeView arrowImage;

  public final View divider;

  public final android.support.constraint.Guideline topGuideline;

  public final TextView button;

  public final TextView subTitle;

  public final TextView title;

  protected HeaderBean mHeader;

  protected View.OnClickListener mClickListener;

  protected HeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomGuideline, Guideline leftGuideline, Guideline rightGuideline,
      SimpleDraweeView arrowImage, View divider, Guideline topGuideline, TextView button,
      TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideline = bottomGuideline;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.arrowImage = arrowImage;
    this.divider = divider;
    this.topGuideline = topGuideline;
    this.button = button;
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

  public abstract void setClickListener(View.OnClickListener clickListener);
}
