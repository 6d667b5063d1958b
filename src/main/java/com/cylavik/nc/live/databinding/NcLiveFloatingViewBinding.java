/*
 * Holds direct references to a floating layout's close image, clickable row and ScrollViewPager,
 * plus one bindable click listener. Callers get an instance through inflate, which loads
 * R.layout.nc_live_floating_view via ViewDataBinding.inflateInternal. A subclass supplies
 * setClickListener and decides when the listener reaches the views.
 */
package com.cylavik.nc.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.widget.viewpager.ScrollViewPager;
import com.cylavik.nc.live.R;

public abstract class NcLiveFloatingViewBinding extends ViewDataBinding {
  public final ImageView closeView;

  public final LinearLayout clickLayout;

  public final ScrollViewPager viewPager;

  /**
   * Set only through setClickListener; the subclass copies it onto the views during its binding
   * pass, not at the moment of assignment.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  protected NcLiveFloatingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeView, LinearLayout clickLayout, ScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.clickLayout = clickLayout;
    this.viewPager = viewPager;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static NcLiveFloatingViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NcLiveFloatingViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return (NcLiveFloatingViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.nc_live_floating_view, root, attachToRoot, bindingComponent);
  }
}
