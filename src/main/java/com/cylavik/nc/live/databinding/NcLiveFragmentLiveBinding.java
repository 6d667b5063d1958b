/*
 * Exposes typed references to the views of the R.layout.nc_live_fragment_live layout. These
 * include a GZLiveVideoView, a SimpleTXVodVideoView, two layer views, a LiveFloatingView, a
 * screen-mode ImageView inside its container, a LiveBackLayerView and a GZProgressView. No
 * bindable variables are declared, so the binding serves only as a view lookup. inflate loads the
 * layout through ViewDataBinding.inflateInternal, and a subclass hands the concrete view instances
 * to the constructor in parameter order.
 */
package com.cylavik.nc.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.live.R;
import com.cylavik.nc.live.modules.live.widget.GZProgressView;
import com.cylavik.nc.live.modules.live.widget.LiveBackLayerView;
import com.cylavik.nc.live.modules.live.widget.LiveFloatingView;
import com.cylavik.nc.video.live.tx.view.GZLiveVideoView;
import com.cylavik.nc.video.vod.view.SimpleTXVodVideoView;

public abstract class NcLiveFragmentLiveBinding extends ViewDataBinding {
  public final LiveBackLayerView liveBackLayer;

  public final FrameLayout rootLayout;

  public final FrameLayout screenModeContainer;

  public final FrameLayout liveContainer;

  public final ImageView screenModeIcon;

  public final LiveFloatingView liveFloatingView;

  public final View liveLayerBottom;

  public final View liveLayerTop;

  public final GZLiveVideoView liveVideoView;

  public final GZProgressView progressView;

  public final SimpleTXVodVideoView vodVideoView;

  /**
   * The parameter order is fixed because the subclass passes mapped views by position. Reordering
   * these parameters without changing its casts would put views in the wrong fields or fail with a
   * ClassCastException.
   */
  protected NcLiveFragmentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LiveBackLayerView liveBackLayer, FrameLayout rootLayout, FrameLayout screenModeContainer,
      FrameLayout liveContainer, ImageView screenModeIcon, LiveFloatingView liveFloatingView,
      View liveLayerBottom, View liveLayerTop, GZLiveVideoView liveVideoView,
      GZProgressView progressView, SimpleTXVodVideoView vodVideoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveBackLayer = liveBackLayer;
    this.rootLayout = rootLayout;
    this.screenModeContainer = screenModeContainer;
    this.liveContainer = liveContainer;
    this.screenModeIcon = screenModeIcon;
    this.liveFloatingView = liveFloatingView;
    this.liveLayerBottom = liveLayerBottom;
    this.liveLayerTop = liveLayerTop;
    this.liveVideoView = liveVideoView;
    this.progressView = progressView;
    this.vodVideoView = vodVideoView;
  }

  public static NcLiveFragmentLiveBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component from DataBindingUtil, so callers need only the
    // inflater, the parent and the attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NcLiveFragmentLiveBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // With attachToRoot true, the inflated root is added to root. With false, root only provides
    // layout parameters and the caller adds the view.
    return (NcLiveFragmentLiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.nc_live_fragment_live, root, attachToRoot, bindingComponent);
  }
}
