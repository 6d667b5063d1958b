/*
 * Declares the ad item binding: it holds the banner image view and a bindable list-item model, and
 * leaves setItem abstract so the implementing class stores the model and schedules the banner
 * rebind.
 */
package com.cylavik.nc.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.live.modules.live.pojo.LiveCarListItemModel;

public abstract class NcLiveItemAdViewBinding extends ViewDataBinding {

    @Bindable
    protected LiveCarListItemModel mItem;

    public final SimpleDraweeView mImage;

    protected NcLiveItemAdViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      SimpleDraweeView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mImage = image;
    }

    public abstract void setItem(LiveCarListItemModel item);

}
