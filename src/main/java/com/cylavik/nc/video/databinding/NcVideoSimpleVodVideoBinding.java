/*
 * Declares the binding type for the nc_video_simple_vod_video layout. It exposes ten view
 * references: a cover image, two play buttons, top and bottom layers, a loading view, and a
 * controller with a seek bar and two time views. Its static inflate methods obtain the concrete
 * binding through the data binding runtime. Each field is final and is assigned once by the
 * constructor from the Impl's mapped views.
 */
package com.cylavik.nc.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.video.R;
import com.cylavik.nc.video.widget.NCTimeView;
import com.cylavik.nc.video.widget.VideoLoadingView;

public abstract class NcVideoSimpleVodVideoBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView coverView;

  @NonNull
  public final ImageView ivCtrlPlay;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Typed as a plain View, so callers get only View methods without a cast. liveLayerTop below has
   * the same type.
   */
  @NonNull
  public final View liveLayerBottom;

  @NonNull
  public final View liveLayerTop;

  @NonNull
  public final VideoLoadingView loadingView;

  @NonNull
  public final RelativeLayout rlController;

  @NonNull
  public final SeekBar seekPosition;

  @NonNull
  public final NCTimeView timeDuration;

  @NonNull
  public final NCTimeView timeProgress;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. The Impl
   * picks each one from its own slot in the bindings array, so the two orders must be kept
   * matched.
   */
  protected NcVideoSimpleVodVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView coverView, ImageView ivCtrlPlay, ImageView ivPlay, View liveLayerBottom,
      View liveLayerTop, VideoLoadingView loadingView, RelativeLayout rlController, SeekBar seekPosition,
      NCTimeView timeDuration, NCTimeView timeProgress) {
    // _localFieldCount is the number of observable fields the binding watches, and the Impl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverView = coverView;
    this.ivCtrlPlay = ivCtrlPlay;
    this.ivPlay = ivPlay;
    this.liveLayerBottom = liveLayerBottom;
    this.liveLayerTop = liveLayerTop;
    this.loadingView = loadingView;
    this.rlController = rlController;
    this.seekPosition = seekPosition;
    this.timeDuration = timeDuration;
    this.timeProgress = timeProgress;
  }

  @NonNull
  public static NcVideoSimpleVodVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NcVideoSimpleVodVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves through the registered mappers, where the root tag must equal
    // 'layout/nc_video_simple_vod_video_0' or an IllegalArgumentException is thrown.
    return ViewDataBinding.<NcVideoSimpleVodVideoBinding>inflateInternal(inflater, R.layout.nc_video_simple_vod_video, root, attachToRoot, component);
  }
}
