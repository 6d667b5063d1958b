/*
 * Declares the binding for a row bound to a ConfigItemData, whose photo and wheelbase fields the
 * implementing class reads. setConfigItem is abstract, and the implementation schedules the
 * rebind.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NcDetailConfigSpaceWheelBaseTypeBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.cylavik.nc.detail.network.model.CarConfigSpaceModel.ConfigItemData configItem;

    protected NcDetailConfigSpaceWheelBaseTypeBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setConfigItem(@Nullable com.cylavik.nc.detail.network.model.CarConfigSpaceModel.ConfigItemData ConfigItem);
}
