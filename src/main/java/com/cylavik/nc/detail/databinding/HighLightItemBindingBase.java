/*
 * Holds the container view and the item variable of a highlight entry, plus the abstract setter a
 * subclass implements to store the item and request a rebind.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import com.cylavik.nc.detail.network.model.CarHighLightModel;

public abstract class HighLightItemBindingBase extends ViewDataBinding {
    // views
    @NonNull
    public final FrameLayout container;
    // variables
    protected CarHighLightModel.ListBean highLightItem;

    protected HighLightItemBindingBase(Object bindingComponent, View root, int localFieldCount
            , FrameLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    public abstract void setHighLightItem(@Nullable CarHighLightModel.ListBean highLightItem);

}
