/*
 * Abstract holder for the video list fragment layout. It keeps public final references to the
 * layout's container, list, refresh layout, loading view and included status binding. It also
 * declares setters for a click handler, a loading flag and a VideoListViewModel. Construction only
 * stores the views and registers the status binding as a child, and inflate builds the binding
 * from nc_detail_fragment_video_list.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.cylavik.nc.core.databinding.NoWifiLayoutBinding;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.modules.videolist.viewmodel.VideoListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import common.core.widget.LoadingView;

public abstract class VideoListFragmentBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final NoWifiLayoutBinding statusLayoutBinding;

  public final LoadingView loadingView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  /**
   * Backing fields for the three variables; a subclass setter stores each value here before
   * rebinding.
   */
  protected View.OnClickListener clickHandler;

  protected Boolean flag;

  protected VideoListViewModel viewModel;

  protected VideoListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, NoWifiLayoutBinding statusLayoutBinding, LoadingView loadingView,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.statusLayoutBinding = statusLayoutBinding;
    setContainedBinding(this.statusLayoutBinding);
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static VideoListFragmentBinding inflate(LayoutInflater inflater) {
    // Delegates to the two-argument form with the default DataBindingComponent.
    return VideoListFragmentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoListFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflated without a parent and not attached, so the caller attaches the root view itself.
    return (VideoListFragmentBinding)inflateInternal(inflater, R.layout.nc_detail_fragment_video_list, null, false, component);
  }

  public abstract void setClickHandler(View.OnClickListener clickHandler);

  public abstract void setViewModel(VideoListViewModel viewModel);

  public abstract void setFlag(Boolean flag);
}
