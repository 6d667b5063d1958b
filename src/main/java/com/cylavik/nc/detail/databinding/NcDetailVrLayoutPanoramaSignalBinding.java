/*
 * Declares the binding for a one-view layout: a Fresco SimpleDraweeView for the signal image and a
 * bindable playing flag, set through setPlaying.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class NcDetailVrLayoutPanoramaSignalBinding extends ViewDataBinding {
    @Bindable
    protected boolean mPlaying;
    @NonNull
    public final SimpleDraweeView signalImage;
    protected NcDetailVrLayoutPanoramaSignalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView signalImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.signalImage = signalImage;
    }
    public abstract void setPlaying(boolean playing);
}
