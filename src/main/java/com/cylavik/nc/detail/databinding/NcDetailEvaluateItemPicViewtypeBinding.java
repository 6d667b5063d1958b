/*
 * Declares the picture item binding: the thumbnail and its FrameLayout container, plus the
 * ListBean item variable that the implementing class turns into the thumbnail image. Subclasses
 * must implement setItem; the constructor only stores the views it is given.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.network.model.CarOwnerEvaluateModel;

public abstract class NcDetailEvaluateItemPicViewtypeBinding extends ViewDataBinding {
    // views
    public final com.facebook.drawee.view.SimpleDraweeView thumbnail;
    public final android.widget.FrameLayout container;
    // variables
    @Bindable
    protected CarOwnerEvaluateModel.ListBean mItem;

    protected NcDetailEvaluateItemPicViewtypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView thumbnail
        , android.widget.FrameLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
        this.container = container;
    }
    public abstract void setItem(CarOwnerEvaluateModel.ListBean Item);
}
