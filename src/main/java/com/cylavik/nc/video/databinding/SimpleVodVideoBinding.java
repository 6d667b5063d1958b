/*
 * Holds the views of the simple on-demand video layout as public final fields and inflates that
 * layout with data binding. The fields are a cover image, two play image views, two layer views, a
 * loading view, a controller layout, a seek bar, two time views and the playback surface. A
 * subclass locates each view by id and supplies it through the protected constructor, and both
 * inflate overloads reach inflateInternal with the same layout resource.
 */
package com.cylavik.nc.video.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.video.R2;
import com.cylavik.nc.video.widget.NCTimeView;
import com.cylavik.nc.video.widget.VideoLoadingView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class SimpleVodVideoBinding extends ViewDataBinding {

    /**
     * 封面图片
     */
    public final SimpleDraweeView coverView;

    /**
     * 视频播放
     */
    public final ImageView playControlButton;

    /**
     * Separate from playControlButton: the subclass fills this field from the iv_play id, and
     * playControlButton from iv_ctrl_play.
     */
    public final ImageView playButton;

    /**
     * Both layers are typed only as View, so any widget-specific call needs a cast.
     */
    public final View liveLayerBottom;
    public final View liveLayerTop;

    /**
     * 一体化loading
     */
    public final VideoLoadingView loadingView;

    /**
     * 视频播放控制器
     */
    public final RelativeLayout controllerLayout;
    /**
     * The subclass fills these three from the seek_position, time_duration and time_progress ids
     * respectively.
     */
    public final SeekBar seekBar;
    public final NCTimeView durationView;
    public final NCTimeView progressView;

    /**
     * 视频播放
     */
    public final TXCloudVideoView videoView;

    /**
     * Callers must follow this exact argument order, because neighbouring parameters share types.
     * Swapping the two ImageView or the two NCTimeView arguments would still compile but would
     * bind the wrong view.
     */
    protected SimpleVodVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView coverView, ImageView playControlButton, ImageView playButton, View liveLayerBottom, View liveLayerTop, VideoLoadingView loadingView, RelativeLayout controllerLayout, SeekBar seekBar, NCTimeView durationView, NCTimeView progressView, TXCloudVideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverView = coverView;
        this.playControlButton = playControlButton;
        this.playButton = playButton;
        this.liveLayerBottom = liveLayerBottom;
        this.liveLayerTop = liveLayerTop;
        this.loadingView = loadingView;
        this.controllerLayout = controllerLayout;
        this.seekBar = seekBar;
        this.durationView = durationView;
        this.progressView = progressView;
        this.videoView = videoView;
    }
    public static SimpleVodVideoBinding inflate(LayoutInflater _inflater, ViewGroup _root, boolean _attachToRoot) {
        return inflate(_inflater, _root, _attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SimpleVodVideoBinding inflate(LayoutInflater _inflater, ViewGroup _root, boolean _attachToRoot, Object _bindingComponent) {
        // Inflates the simple on-demand layout resource, and the resulting binding's fields point
        // at views inside it.
        return ViewDataBinding.inflateInternal(_inflater, R2.LayoutRes.nc_video_simple_vod_video, _root, _attachToRoot, _bindingComponent);
    }
}
