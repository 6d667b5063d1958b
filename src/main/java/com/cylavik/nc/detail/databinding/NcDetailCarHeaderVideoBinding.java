/*
 * Declares the binding for the header video layout, which holds one GZVideoView, and the static
 * methods that inflate nc_detail_car_header_video into it.
 */
package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.video.vod.view.GZVideoView;

public abstract class NcDetailCarHeaderVideoBinding extends ViewDataBinding {
    @NonNull
    public final GZVideoView videoView;
    protected NcDetailCarHeaderVideoBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , GZVideoView videoView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.videoView = videoView;
    }
    @NonNull
    public static NcDetailCarHeaderVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NcDetailCarHeaderVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the layout maps to another binding type.
        // attachToRoot has the LayoutInflater meaning.
        return (NcDetailCarHeaderVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nc_detail_car_header_video, root, attachToRoot, bindingComponent);
    }
}
