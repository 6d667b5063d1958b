/*
 * Declares the typed handle for the video list layout. It holds public references to the header
 * container, refresh layout, recycler view, loading view and included core no-wifi binding, plus
 * three bindable inputs whose setters the concrete subclass implements. inflate builds that
 * subclass from nc_detail_fragment_video_list.
 */
package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding;
import androidx.databinding.DataBindingComponent;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.modules.videolist.viewmodel.VideoListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import common.core.widget.LoadingView;

public abstract class NcDetailFragmentVideoListBinding extends ViewDataBinding {
  /**
   * common fields
   */
  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final NcCoreLayoutNoWifiBinding noWifiLayout;

  /**
   * Filled from the view with id loading_view; the field name differs from the id.
   */
  @NonNull
  public final LoadingView statusView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Its statusModel.mStatus decides which overlay is visible. When it is null, status reads as 0
   * and both overlays are hidden.
   */
  @Bindable
  protected VideoListViewModel viewModel;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected Boolean noWifiVisible;

  /**
   * Registers the included binding as a child so its rebind requests go through this binding.
   */
  protected NcDetailFragmentVideoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout headerContainer, NcCoreLayoutNoWifiBinding noWifiLayout,
      LoadingView statusView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerContainer = headerContainer;
    this.noWifiLayout = noWifiLayout;
    setContainedBinding(this.noWifiLayout);
    this.statusView = statusView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable VideoListViewModel viewModel);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setNoWifiVisible(@Nullable Boolean noWifiVisible);

  @NonNull
  public static NcDetailFragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static NcDetailFragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null parent the root's layout_ attributes are not resolved against any container at
    // inflate time.
    return ViewDataBinding.<NcDetailFragmentVideoListBinding>inflateInternal(inflater, R.layout.nc_detail_fragment_video_list, null, false, _bindingComponent);
  }
}
