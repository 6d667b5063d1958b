/*
 * Declares the typed handle for the video detail page layout. It holds public final references to
 * the page's containers, refresh layout, promotion list, loading view and included core no-wifi
 * binding. It also declares three bindable inputs whose setters the concrete subclass implements:
 * view model, click listener and no-wifi flag. A caller inflates it with inflate and sets the
 * inputs, and the subclass turns them into view state on the next binding pass.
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
import com.cylavik.nc.detail.modules.video.viewmodel.VideoViewModel;
import com.cylavik.nc.detail.widegt.video.TouchCompatRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import common.core.widget.LoadingView;

public abstract class NcDetailFragmentVideoBinding extends ViewDataBinding {
  /**
   * common fields
   */
  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final NcCoreLayoutNoWifiBinding noWifiLayout;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerPromotions;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TouchCompatRelativeLayout scrollContainer;

  @NonNull
  public final FrameLayout sectionContainer;

  @NonNull
  public final FrameLayout titleContainer;

  @NonNull
  public final FrameLayout titleGradientBg;

  @NonNull
  public final FrameLayout titlePlaceholder;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Source of the status value that decides which overlay is shown. When it is null the subclass
   * reads status 0, which hides both the status layout and the no-wifi layout.
   */
  @Bindable
  protected VideoViewModel viewModel;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Kept boxed and forwarded unchanged to the included no-wifi layout on any pass where it
   * changed.
   */
  @Bindable
  protected Boolean noWifiVisible;

  /**
   * Receives views the subclass has already located. _localFieldCount tells the base class how
   * many observable slots to track. The included no-wifi binding is registered with
   * setContainedBinding, so its rebind requests go through this parent binding.
   */
  protected NcDetailFragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomContainer, NcCoreLayoutNoWifiBinding noWifiLayout, LoadingView loadingView,
      RecyclerView recyclerPromotions, SmartRefreshLayout refreshLayout,
      TouchCompatRelativeLayout scrollContainer, FrameLayout sectionContainer,
      FrameLayout titleContainer, FrameLayout titleGradientBg, FrameLayout titlePlaceholder,
      FrameLayout videoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.noWifiLayout = noWifiLayout;
    setContainedBinding(this.noWifiLayout);
    this.loadingView = loadingView;
    this.recyclerPromotions = recyclerPromotions;
    this.refreshLayout = refreshLayout;
    this.scrollContainer = scrollContainer;
    this.sectionContainer = sectionContainer;
    this.titleContainer = titleContainer;
    this.titleGradientBg = titleGradientBg;
    this.titlePlaceholder = titlePlaceholder;
    this.videoContainer = videoContainer;
  }

  public abstract void setViewModel(@Nullable VideoViewModel viewModel);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setNoWifiVisible(@Nullable Boolean noWifiVisible);

  @NonNull
  public static NcDetailFragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static NcDetailFragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null parent the root's layout_ attributes are not resolved against any container at
    // inflate time.
    return ViewDataBinding.<NcDetailFragmentVideoBinding>inflateInternal(inflater, R.layout.nc_detail_fragment_video, null, false, _bindingComponent);
  }
}
