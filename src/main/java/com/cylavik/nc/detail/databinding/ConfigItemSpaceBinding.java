/*
 * Declares the binding contract for a space item. It holds a photo view, a LinearLayout container,
 * two nested ConfigTextBindingBase bindings (one for length, one for width) and the item model
 * passed to setItem.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.detail.network.model.CarConfigSpaceModel;

/**
 * DataBinding
 */
public abstract class ConfigItemSpaceBinding extends ViewDataBinding {

    public final LinearLayout lwContainer;
    public final SimpleDraweeView photoView;
    public final ConfigTextBindingBase lengthBinding;
    public final ConfigTextBindingBase widthBinding;
        protected CarConfigSpaceModel.ConfigItemData mItem;

    public abstract void setItem(CarConfigSpaceModel.ConfigItemData Item);

    protected ConfigItemSpaceBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout lwContainer
        , SimpleDraweeView photoView
        , ConfigTextBindingBase length
        , ConfigTextBindingBase width
        ) {
        super(bindingComponent, root, localFieldCount);
        this.lwContainer = lwContainer;
        this.photoView = photoView;
        this.lengthBinding = length;
        // Both nested bindings are registered as contained, so each one's rebind requests go
        // through this outer binding; the subclass's onFieldChange handles them as local fields 0
        // and 1.
        setContainedBinding(this.lengthBinding);
        this.widthBinding = width;
        setContainedBinding(this.widthBinding);
    }
}
