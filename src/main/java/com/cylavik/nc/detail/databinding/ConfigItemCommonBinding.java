/*
 * Declares the binding contract for a config item row: a title TextView, a content TextView and
 * the item model, which a subclass stores through setItem and writes into those views.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.detail.network.model.CarConfigCommonModel;

/**
 * DataBinding
 */
public abstract class ConfigItemCommonBinding extends ViewDataBinding {

    public final TextView contentView;
    public final TextView titleView;
        protected CarConfigCommonModel.ConfigItemData mItem;

    public abstract void setItem(CarConfigCommonModel.ConfigItemData Item);

    protected ConfigItemCommonBinding(Object bindingComponent, View root, int localFieldCount
        , TextView contentView
        , TextView titleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.contentView = contentView;
        this.titleView = titleView;
    }
}
