/*
 * Declares the binding for a tofu item layout with a countdown view and title, price and subtitle
 * text views, plus a TofuItem and a click listener for which a subclass must supply setters. This
 * class only stores the views passed to its constructor.
 */
package com.cylavik.nc.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.cylavik.nc.home.net.model.TofuItem;
import com.cylavik.nc.home.widget.CountdownView;

public abstract class NcHomeItemHomeAgentTofu61LayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView subtitleView;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected TofuItem mTofuItem;

  protected NcHomeItemHomeAgentTofu61LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CountdownView countdownView, TextView titleView, TextView priceView,
      TextView subtitleView) {
    // _localFieldCount tells the base class how many observable fields to track. The four views
    // arrive already located by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownView = countdownView;
    this.titleView = titleView;
    this.priceView = priceView;
    this.subtitleView = subtitleView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setTofuItem(@Nullable TofuItem tofuItem);
}
