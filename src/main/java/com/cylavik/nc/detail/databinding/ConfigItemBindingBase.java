/*
 * Abstract binding base for a view bound to one ConfigItemData, which it keeps in a protected
 * field that subclasses fill through setConfigItem and read when binding.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cylavik.nc.detail.network.model.CarConfigSpaceModel;

public abstract class ConfigItemBindingBase extends ViewDataBinding {

    protected CarConfigSpaceModel.ConfigItemData configItem;

    protected ConfigItemBindingBase(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount
        );
    }

    public abstract void setConfigItem(CarConfigSpaceModel.ConfigItemData configItem);
}
