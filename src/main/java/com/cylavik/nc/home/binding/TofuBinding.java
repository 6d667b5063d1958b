/*
 * Abstract binding for a tofu item: a LinearLayout container holding one Fresco image, driven by a
 * RankImageItem and a click listener that subclasses store through the abstract setters. The short
 * inflate passes DataBindingUtil's default component, and the long one inflates the tofu layout by
 * id and casts the result.
 */
package com.cylavik.nc.home.binding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.home.HomeResources;
import com.cylavik.nc.home.wlk.modules.ranklist.model.RankImageItem;

public abstract class TofuBinding extends ViewDataBinding {
    public final LinearLayout container;

    public final SimpleDraweeView image;

  protected RankImageItem tofuItem;

  protected View.OnClickListener clickHandler;

  protected TofuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, SimpleDraweeView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
  }

  public abstract void setTofuItem(RankImageItem tofuItem);

  public abstract void setClickHandler(View.OnClickListener clickHandler);

  public static TofuBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TofuBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return (TofuBinding) ViewDataBinding.inflateInternal(inflater, HomeResources.LayoutIds.nc_home_item_home_agent_tofu41_temp_layout, root, attachToRoot, component);
  }
}
