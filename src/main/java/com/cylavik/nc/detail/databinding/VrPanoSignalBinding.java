/*
 * Declares the panorama-signal binding: one animated image view and a loading flag that subclasses
 * apply through setLoadingFlag.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class VrPanoSignalBinding extends ViewDataBinding {
    public final SimpleDraweeView image;
    protected boolean loadingFlag;

    protected VrPanoSignalBinding(Object bindingComponent, View root, int localFieldCount, SimpleDraweeView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }


    public abstract void setLoadingFlag(boolean loadingFlag);

}
