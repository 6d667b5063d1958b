/*
 * Declares the binding type for the nc_video_live_video layout, exposing its loading view and two
 * static inflate methods that obtain the concrete binding through the data binding runtime.
 */
package com.cylavik.nc.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.video.R;
import com.cylavik.nc.video.widget.VideoLoadingView;

public abstract class NcVideoLiveVideoBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the Impl maps by the loading_view id.
   */
  @NonNull
  public final VideoLoadingView loadingView;

  protected NcVideoLiveVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoLoadingView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
  }

  @NonNull
  public static NcVideoLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default DataBindingComponent, which is null unless one was set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NcVideoLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and asks the registered mappers for a binding. That is
    // where DataBinderMapperImpl checks the root tag and creates NcVideoLiveVideoBindingImpl.
    return ViewDataBinding.<NcVideoLiveVideoBinding>inflateInternal(inflater, R.layout.nc_video_live_video, root, attachToRoot, component);
  }
}
