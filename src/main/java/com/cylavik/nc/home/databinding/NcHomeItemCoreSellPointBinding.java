/*
 * Abstract binding for a core selling point tile. It holds one image view and the bindable
 * ItemPointModel, and a subclass implements setItem to store the model and show its image.
 */
package com.cylavik.nc.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.home.agent.coresellpoint.model.CoreItemModel;

public abstract class NcHomeItemCoreSellPointBinding extends ViewDataBinding {
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView imageView;
    // variables
        @Bindable
    protected CoreItemModel.ItemPointModel mItem;
    
    protected NcHomeItemCoreSellPointBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
    /**
     * The item is nullable, so passing null clears the model shown by the tile.
     */
    public abstract void setItem(@Nullable CoreItemModel.ItemPointModel Item);
}
