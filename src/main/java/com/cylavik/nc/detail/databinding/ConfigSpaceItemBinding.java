/*
 * Declares an abstract binding for a space item that holds the CarConfigSpaceModel.ConfigItemData
 * model and leaves setItem to subclasses. It names no views of its own.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cylavik.nc.detail.network.model.CarConfigSpaceModel;

/**
 * DataBinding
 */
public abstract class ConfigSpaceItemBinding extends ViewDataBinding {

        protected CarConfigSpaceModel.ConfigItemData mItem;

    /** The item under the name that CarConfigSpaceBinding binds. */
    protected CarConfigSpaceModel.ConfigItemData item;

    public abstract void setItem(CarConfigSpaceModel.ConfigItemData Item);

    protected ConfigSpaceItemBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
