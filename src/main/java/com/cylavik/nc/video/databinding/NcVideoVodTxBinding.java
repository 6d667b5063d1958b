/*
 * Declares the binding type for the nc_video_vod_tx layout. It exposes a player view, cover image,
 * play button, loading view, title view and controller view. Two static inflate methods obtain the
 * concrete binding through the data binding runtime. The final fields are filled once by the
 * constructor from the Impl's mapped views.
 */
package com.cylavik.nc.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.video.R;
import com.cylavik.nc.video.widget.PlayerControllerView;
import com.cylavik.nc.video.widget.PlayerTitleView;
import com.cylavik.nc.video.widget.VideoLoadingView;

public abstract class NcVideoVodTxBinding extends ViewDataBinding {
  @NonNull
  public final PlayerControllerView controller;

  @NonNull
  public final SimpleDraweeView cover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final VideoLoadingView loading;

  /**
   * Typed as a plain View, so callers must cast it to use anything specific to the player.
   */
  @NonNull
  public final View player;

  @NonNull
  public final PlayerTitleView title;

  /**
   * Parameters are in alphabetical field order, and the Impl supplies each from its own bindings
   * slot.
   */
  protected NcVideoVodTxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerControllerView controller, SimpleDraweeView cover, ImageView ivPlay,
      VideoLoadingView loading, View player, PlayerTitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controller = controller;
    this.cover = cover;
    this.ivPlay = ivPlay;
    this.loading = loading;
    this.player = player;
    this.title = title;
  }

  @NonNull
  public static NcVideoVodTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NcVideoVodTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves through the registered mappers, which require the root tag
    // 'layout/nc_video_vod_tx_0' for this layout id.
    return ViewDataBinding.<NcVideoVodTxBinding>inflateInternal(inflater, R.layout.nc_video_vod_tx, root, attachToRoot, component);
  }
}
