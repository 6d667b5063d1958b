/*
 * Declares the holder for one review thumbnail: a final image view inside a final frame container,
 * and a bindable list item that a subclass turns into an image load.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.detail.network.model.CarOwnerEvaluateModel;

public abstract class CarOwnerEvaluateImageBinding extends android.databinding.ViewDataBinding {

    public final SimpleDraweeView thumbnail;

    public final FrameLayout thumbnailContainer;

    /**
     * May be null, and the subclass then passes a null URL to the loader.
     */
    protected CarOwnerEvaluateModel.ListBean listBean;

    protected CarOwnerEvaluateImageBinding(Object bindingComponent, View root, int localFieldCount
        , SimpleDraweeView thumbnail
        , FrameLayout thumbnailContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnail = thumbnail;
        this.thumbnailContainer = thumbnailContainer;
    }
    public abstract void setListBean(CarOwnerEvaluateModel.ListBean listBean);

}
