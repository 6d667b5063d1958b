/*
 * Exposes the two views of the live-video layout as public final fields and inflates that layout
 * through the data binding framework. A concrete subclass finds the views and passes them up
 * through the protected constructor, and both static inflate overloads end in the same
 * inflateInternal call on the live-video layout resource.
 */
package com.cylavik.nc.video.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.video.R2;
import com.cylavik.nc.video.widget.VideoLoadingView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class LiveVideoBinding extends ViewDataBinding {

    /**
     * 视频播放
     */
    public final TXCloudVideoView cloudVideoView;

    /**
     * 一体化loading
     */
    public final VideoLoadingView loadingView;

    protected LiveVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, TXCloudVideoView cloudVideoView, VideoLoadingView loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cloudVideoView = cloudVideoView;
        this.loadingView = loadingView;
    }
    public static LiveVideoBinding inflate(LayoutInflater _inflater, ViewGroup _root, boolean _attachToRoot) {
        // The three-argument form uses the framework's default binding component, so callers
        // without a custom component need only this overload.
        return inflate(_inflater, _root, _attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LiveVideoBinding inflate(LayoutInflater _inflater, ViewGroup _root, boolean _attachToRoot, Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(_inflater, R2.LayoutRes.nc_video_live_video, _root, _attachToRoot, _bindingComponent);
    }
}
