/*
 * Declares the title TextView and GZVideoView of a video header layout, which has no bindable
 * variables, and offers static inflate helpers that build it from that layout.
 */
package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.video.vod.view.GZVideoView;

public abstract class NcDetailVideoHeaderBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final GZVideoView videoView;

  protected NcDetailVideoHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView titleView,
      GZVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.videoView = videoView;
  }
  @NonNull
  public static NcDetailVideoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static NcDetailVideoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates nc_detail_video_header and casts the result to this type, so that layout must
    // produce this binding.
    return (NcDetailVideoHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.nc_detail_video_header, root, attachToRoot, bindingComponent);
  }
}
