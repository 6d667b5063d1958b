/*
 * Abstract binding for the pop-up window layout. It exposes the title, content, close and image
 * views as public fields and keeps a click listener and a BannerItem model that a generated
 * subclass binds through the two abstract setters. The static inflate methods are the entry point:
 * they inflate the layout through the data-binding runtime and cast the result to this type, so
 * callers use the fields and setters without knowing the concrete subclass.
 */
package com.cylavik.nc.pop.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.network.model.BannerItem;
import com.cylavik.nc.pop.PopResources;

public abstract class PopupWindowActivityBinding extends ViewDataBinding {
  public final TextView tvTitle;

  public final TextView tvContent;

  public final LinearLayout llContent;

  public final ImageView imgClose;

  public final RelativeLayout rlContent;

  public final SimpleDraweeView sdvImg;

  protected View.OnClickListener mClickListener;

  protected BannerItem mModel;

  protected PopupWindowActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, TextView tvContent, LinearLayout llContent, ImageView imgClose,
      RelativeLayout rlContent, SimpleDraweeView sdvImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.llContent = llContent;
    this.imgClose = imgClose;
    this.rlContent = rlContent;
    this.sdvImg = sdvImg;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setModel(BannerItem model);

  /**
   * Uses the default binding component registered with DataBindingUtil. The deprecated overload
   * takes an explicit component instead.
   */
  public static PopupWindowActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWindowActivityBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with a null parent and attachToParent false, so the caller must add getRoot() to a
    // container itself. The cast assumes the runtime maps this layout id to a subclass of this
    // binding.
    return (PopupWindowActivityBinding)ViewDataBinding.inflateInternal(inflater, PopResources.PopLayouts.nc_pop_popup_window_activity, null, false, bindingComponent);
  }
}
