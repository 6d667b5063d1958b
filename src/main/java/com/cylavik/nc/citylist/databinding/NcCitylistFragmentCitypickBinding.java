/*
 * Declares the public views and bindable variables of the city-pick fragment layout and leaves
 * their setters to a subclass. The static inflate methods build it through the data binding
 * runtime from R.layout.nc_citylist_fragment_citypick.
 */
package com.cylavik.nc.citylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.citylist.R;
import com.cylavik.nc.citylist.modules.citypick.viewmodel.CityPickViewModel;
import com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding;

import common.core.widget.LoadingView;

public abstract class NcCitylistFragmentCitypickBinding extends ViewDataBinding {
  @NonNull
  public final NcCitylistLayoutEmptyBinding emptyLayout;

  @NonNull
  public final NcCoreLayoutNoWifiBinding noWifiLayout;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final LinearLayout titleBarLayout;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView cityRecyclerView;

  /**
   * This state is read by the subclass's executeBindings. Set it through setViewModel or
   * setClickListener so that a rebind is requested.
   */
  @Bindable
  protected CityPickViewModel mViewModel;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected NcCitylistFragmentCitypickBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NcCitylistLayoutEmptyBinding emptyLayout,
      NcCoreLayoutNoWifiBinding noWifiLayout, LinearLayout listLayout,
      LinearLayout titleBarLayout, LoadingView loadingView, RecyclerView cityRecyclerView) {
    // _localFieldCount is the number of observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    // Makes this binding the container of the included one, so a rebind requested by the include
    // is routed through this parent.
    setContainedBinding(this.emptyLayout);
    this.noWifiLayout = noWifiLayout;
    setContainedBinding(this.noWifiLayout);
    this.listLayout = listLayout;
    this.titleBarLayout = titleBarLayout;
    this.loadingView = loadingView;
    this.cityRecyclerView = cityRecyclerView;
  }

  public abstract void setViewModel(@Nullable CityPickViewModel viewModel);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static NcCitylistFragmentCitypickBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NcCitylistFragmentCitypickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds getRoot() to its own container.
    return (NcCitylistFragmentCitypickBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.nc_citylist_fragment_citypick, null, false, component);
  }
}
