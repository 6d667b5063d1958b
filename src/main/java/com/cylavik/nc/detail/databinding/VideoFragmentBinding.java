/*
 * Abstract holder for the video fragment layout. It keeps public final references to the layout's
 * containers, list, refresh layout, loading view and the included status binding. It also declares
 * setters for a click handler, a loading flag and a VideoViewModel, which the subclass implements.
 * The static inflate methods build it from nc_detail_fragment_video, and callers set the variables
 * afterwards.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.cylavik.nc.core.databinding.NoWifiLayoutBinding;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.modules.video.viewmodel.VideoViewModel;
import com.cylavik.nc.detail.widegt.video.TouchCompatRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import common.core.widget.LoadingView;

public abstract class VideoFragmentBinding extends ViewDataBinding {
  public final FrameLayout bottomContainer;

  /**
   * Registered as a child binding in the constructor; the subclass forwards clickHandler and flag
   * into it.
   */
  public final NoWifiLayoutBinding statusLayoutBinding;

  public final LoadingView loadingView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final TouchCompatRelativeLayout scrollContainer;

  public final FrameLayout sectionContainer;

  public final FrameLayout titleContainer;

  public final FrameLayout titleGradientBg;

  public final FrameLayout titlePlaceholder;

  public final FrameLayout videoContainer;

  protected View.OnClickListener mClickHandler;

  /**
   * Boxed so it can be null; it is passed unchanged to the status binding's setLoadingFlag.
   */
  protected Boolean mFlag;

  protected VideoViewModel mViewModel;

  protected VideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomContainer, NoWifiLayoutBinding statusLayoutBinding,
      LoadingView loadingView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TouchCompatRelativeLayout scrollContainer, FrameLayout sectionContainer,
      FrameLayout titleContainer, FrameLayout titleGradientBg, FrameLayout titlePlaceholder,
      FrameLayout videoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.statusLayoutBinding = statusLayoutBinding;
    setContainedBinding(this.statusLayoutBinding);
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollContainer = scrollContainer;
    this.sectionContainer = sectionContainer;
    this.titleContainer = titleContainer;
    this.titleGradientBg = titleGradientBg;
    this.titlePlaceholder = titlePlaceholder;
    this.videoContainer = videoContainer;
  }

  /**
   * Delegates to the two-argument form with the default DataBindingComponent.
   */
  public static VideoFragmentBinding inflate(LayoutInflater inflater) {
    return VideoFragmentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return (VideoFragmentBinding)inflateInternal(inflater, R.layout.nc_detail_fragment_video, null, false, component);
  }

  public abstract void setClickHandler(View.OnClickListener clickHandler);

  public abstract void setViewModel(VideoViewModel viewModel);

  public abstract void setFlag(Boolean flag);
}
