/*
 * Declares the binding for a fragment layout whose root RelativeLayout holds a title bar with a
 * back image, a content FrameLayout, a status area with a LoadingView, a retry container and an
 * included no-wifi layout. Views are exposed as final fields fixed at construction. The three
 * bindable variables sit in protected fields and change only through the abstract setters, which
 * NcWeexFragmentWeexBindingImpl implements so that each change triggers a rebind.
 */
package com.cylavik.nc.weex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding;

import common.core.widget.LoadingView;

public abstract class NcWeexFragmentWeexBinding extends ViewDataBinding {
  /**
   * Read by the Impl's executeBindings; each of these three fields is written only by its matching
   * abstract setter.
   */
  @Bindable
  protected ObservableInt mPropertyD;

  @Bindable
  protected Boolean mPropertyC;

  @Bindable
  protected View.OnClickListener mSELECTED;

  @NonNull
  public final NcCoreLayoutNoWifiBinding noWifiLayout;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RelativeLayout statusLayout;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final FrameLayout retryContainer;

  @NonNull
  public final LinearLayout titleBarLayout;

  @NonNull
  public final ImageView titleImgBack;

  @NonNull
  public final RelativeLayout rootLayout;

  protected NcWeexFragmentWeexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NcCoreLayoutNoWifiBinding noWifiLayout, FrameLayout flContainer,
      RelativeLayout statusLayout, LoadingView loadingView, FrameLayout retryContainer,
      LinearLayout titleBarLayout, ImageView titleImgBack, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noWifiLayout = noWifiLayout;
    // Marks the included no-wifi binding as contained in this one, so its rebind requests go
    // through this binding.
    setContainedBinding(this.noWifiLayout);
    this.flContainer = flContainer;
    this.statusLayout = statusLayout;
    this.loadingView = loadingView;
    this.retryContainer = retryContainer;
    this.titleBarLayout = titleBarLayout;
    this.titleImgBack = titleImgBack;
    this.rootLayout = rootLayout;
  }

  public abstract void setPropertyD(@Nullable ObservableInt propertyD);

  public abstract void setPropertyC(@Nullable Boolean propertyC);

  public abstract void setSELECTED(@Nullable View.OnClickListener SELECTED);
}
