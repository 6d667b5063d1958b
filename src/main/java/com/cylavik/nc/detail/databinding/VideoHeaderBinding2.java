/*
 * Abstract binding base for the nc_detail_video_header layout, exposing its title text view and
 * video view as public final fields. The static inflate methods inflate that layout through
 * ViewDataBinding.inflateInternal and cast the result to this type, with the shorter overload
 * supplying DataBindingUtil's default component.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.video.vod.view.GZVideoView;

public abstract class VideoHeaderBinding2 extends ViewDataBinding {
    public final TextView mTitle;
    public final GZVideoView mVideoView;

    protected VideoHeaderBinding2(Object bindingComponent, View root, int localFieldCount, TextView title, GZVideoView videoView) {
        super(bindingComponent, root, localFieldCount);
        this.mTitle = title;
        this.mVideoView = videoView;
    }

    public static VideoHeaderBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The parent and attachToRoot are passed through unchanged, so attaching follows the usual
        // LayoutInflater rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoHeaderBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the layout produces a binding of a different type.
        return (VideoHeaderBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.nc_detail_video_header, root, attachToRoot, component);
    }
}
