/*
 * Declares the binding for the car header video layout, exposing its video view. The static
 * inflate methods inflate that layout through the data binding runtime and cast the result, so
 * callers get a typed handle to the video view.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.video.vod.view.GZVideoView;

public abstract class CarHeaderVideoBaseBinding extends ViewDataBinding {
    public final GZVideoView videoView;

    protected CarHeaderVideoBaseBinding(Object bindingComponent, View root,
            int localFieldCount, GZVideoView videoView) {
        super(bindingComponent, root, localFieldCount);
        this.videoView = videoView;
    }

    /**
     * Uses the default DataBindingUtil component.
     */
    public static CarHeaderVideoBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CarHeaderVideoBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (CarHeaderVideoBaseBinding) inflateInternal(inflater, DetailResources.LayoutIds.nc_detail_car_header_video, parent, attachToParent, bindingComponent);
    }
}
