/*
 * Declares the views of a back layer (a layout, an image, a title text and an action text), plus a
 * title and show-back and show-close values set through abstract setters. Instances come from the
 * static inflate methods: the three-argument one passes the default binding component to the
 * four-argument one, which inflates nc_live_back_layer through ViewDataBinding.
 */
package com.cylavik.nc.live.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.live.LiveResources;

public abstract class LiveBackLayerBinding extends ViewDataBinding {
  public final LinearLayout backLayer;

  public final SimpleDraweeView backImage;

  public final TextView backTitle;

  public final TextView backAction;

  protected String mTitle;

  protected boolean mShowBack;

  protected boolean mShowClose;

  protected LiveBackLayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backLayer, SimpleDraweeView backImage, TextView backTitle, TextView backAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayer = backLayer;
    this.backImage = backImage;
    this.backTitle = backTitle;
    this.backAction = backAction;
  }

  public abstract void setTitle(String title);

  public abstract void setShowBack(boolean showBack);

  public abstract void setShowClose(boolean showClose);

  public static LiveBackLayerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveBackLayerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only when the binding made for nc_live_back_layer is a LiveBackLayerBinding;
    // attachToRoot decides whether the inflated view is added to root.
    return (LiveBackLayerBinding) ViewDataBinding.inflateInternal(inflater,
        LiveResources.layout.nc_live_back_layer, root, attachToRoot, component);
  }
}
