/*
 * Exposes the views of the shelf reminder layout: the included no-network panel as its own
 * binding, plus a loading view, a recycler, two linear layouts, a title bar and a text. It also
 * exposes two bindable variables, a ShelfRemindSuccessViewModel and a click listener. The static
 * inflate methods inflate that layout with no parent; the concrete binding stores the variables
 * and turns the view model's status into the visibility of three views.
 */
package com.cylavik.nc.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding;
import com.cylavik.nc.list.R;
import com.cylavik.nc.list.shelfremind.viewmodel.ShelfRemindSuccessViewModel;

import common.core.widget.LoadingView;

public abstract class NcListFragmentCarShelfRemindBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView consultCarRecycler;

  @NonNull
  public final NcCoreLayoutNoWifiBinding noWifiLayout;

  @NonNull
  public final LinearLayout browseCarLayout;

  @NonNull
  public final LinearLayout successRemindLayout;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView browseText;

  /**
   * The status value of its status model (0, 1 or 2) decides which part of the layout is visible.
   */
  @Bindable
  protected ShelfRemindSuccessViewModel viewModel;

  /**
   * Given to the no-network panel only.
   */
  @Bindable
  protected View.OnClickListener clickHandler;

  protected NcListFragmentCarShelfRemindBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView consultCarRecycler,
      NcCoreLayoutNoWifiBinding noWifiLayout, LinearLayout browseCarLayout,
      LinearLayout successRemindLayout, LoadingView loadingView, FrameLayout titleBar,
      TextView browseText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consultCarRecycler = consultCarRecycler;
    this.noWifiLayout = noWifiLayout;
    // The no-network panel is the only included binding; every other field is a plain view.
    setContainedBinding(this.noWifiLayout);
    this.browseCarLayout = browseCarLayout;
    this.successRemindLayout = successRemindLayout;
    this.loadingView = loadingView;
    this.titleBar = titleBar;
    this.browseText = browseText;
  }

  public abstract void setViewModel(@Nullable ShelfRemindSuccessViewModel viewModel);

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @NonNull
  public static NcListFragmentCarShelfRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NcListFragmentCarShelfRemindBinding inflate(
    @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is inflated detached, so the caller must attach the returned root; the
    // one-argument form passes the default component.
    return ViewDataBinding.<NcListFragmentCarShelfRemindBinding>inflateInternal(inflater, R.layout.nc_list_fragment_car_shelf_remind, null, false, component);
  }
}
