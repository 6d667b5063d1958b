/*
 * Declares the binding for a tofu item block with an icon image, a countdown view, and title and
 * subtitle text views, plus a TofuItem and a click listener for which a subclass must supply
 * setters. The tofu51 temp layout includes this layout twice and holds the two resulting bindings.
 */
package com.cylavik.nc.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.home.net.model.TofuItem;
import com.cylavik.nc.home.widget.CountdownView;

import androidx.annotation.Nullable;

public abstract class NcHomeItemHomeAgentTofu51TopLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final SimpleDraweeView iconView;

  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected TofuItem mTofuItem;

  protected NcHomeItemHomeAgentTofu51TopLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView iconView, CountdownView countdownView,
      TextView titleView, TextView subtitleView) {
    // _localFieldCount tells the base class how many observable fields to track. The views come
    // already located by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.countdownView = countdownView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setTofuItem(@Nullable TofuItem tofuItem);
}
