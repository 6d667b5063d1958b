/*
 * Abstract binding for the play fragment layout that holds its header FrameLayout and video view,
 * and creates instances by inflating nc_detail_fragment_play.
 */
package com.cylavik.nc.detail.databinding;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.video.vod.view.GZVideoView;

public abstract class NcDetailFragmentPlayBinding extends ViewDataBinding {

    /** The same view as flHeader, under the name that the callers read. */
    @NonNull
    public final FrameLayout headerContainer;
    public final FrameLayout flHeader;
    public final GZVideoView videoView;

    protected NcDetailFragmentPlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flHeader
        , GZVideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flHeader = flHeader;
        this.videoView = videoView;
        // headerContainer is assigned the same object as flHeader, so both fields reach one view.
        this.headerContainer = flHeader;
    }

    /**
     * Uses the default DataBindingComponent; attachToRoot has LayoutInflater's meaning of adding
     * the inflated view to root.
     */
    public static NcDetailFragmentPlayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NcDetailFragmentPlayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Casts the result of inflateInternal for this layout; the component is passed through for
        // binding adapters to use.
        return (NcDetailFragmentPlayBinding)inflateInternal(inflater, R.layout.nc_detail_fragment_play, root, attachToRoot, component);
    }

}
