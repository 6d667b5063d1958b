/*
 * Exposes the views of the on-demand player layout as public final fields. These are a controller,
 * a cover image, a play button, a loading view, the player view and a title view. The layout is
 * inflated through data binding, and a generated subclass locates each view and passes it to the
 * protected constructor.
 */
package com.cylavik.nc.video.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.video.R2;
import com.cylavik.nc.video.widget.PlayerControllerView;
import com.cylavik.nc.video.widget.PlayerTitleView;
import com.cylavik.nc.video.vod.widget.TXPlayerView;
import com.cylavik.nc.video.widget.VideoLoadingView;

public abstract class VodTxBinding extends ViewDataBinding {

    /**
     * 播放器控制器
     */
    public final PlayerControllerView controller;

    /**
     * 封面图
     */
    public final SimpleDraweeView cover;

    /**
     * 暂停／播放
     */
    public final ImageView playButton;

    /**
     * loading
     */
    public final VideoLoadingView loadingView;

    /**
     * 播放器
     */
    public final TXPlayerView player;

    /**
     * 播放器标题
     */
    public final PlayerTitleView title;

    /**
     * The arguments are stored as given, and each has a distinct type, so a misordered subclass
     * call fails to compile rather than swapping views.
     */
    protected VodTxBinding(Object _bindingComponent, View _root, int _localFieldCount, PlayerControllerView controller, SimpleDraweeView cover, ImageView playButton, VideoLoadingView loadingView, TXPlayerView player, PlayerTitleView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.controller = controller;
        this.cover = cover;
        this.playButton = playButton;
        this.loadingView = loadingView;
        this.player = player;
        this.title = title;
    }
    public static VodTxBinding inflate(LayoutInflater _inflater, ViewGroup _root, boolean _attachToRoot) {
        // Uses the default binding component and delegates to the four-argument overload.
        return inflate(_inflater, _root, _attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VodTxBinding inflate(LayoutInflater _inflater, ViewGroup _root, boolean _attachToRoot, Object _bindingComponent) {
        // Inflates the on-demand player layout resource through the framework's internal inflate
        // path.
        return ViewDataBinding.inflateInternal(_inflater, R2.LayoutRes.nc_video_vod_tx, _root, _attachToRoot, _bindingComponent);
    }
}
