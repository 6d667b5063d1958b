/*
 * Declares the binding for a row bound to a ConfigItemData. Its front, back, frontPhoto and
 * backPhoto fields are read by the implementing class, which also supplies setConfigItem.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NcDetailConfigSpaceBackFrontTypeBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.cylavik.nc.detail.network.model.CarConfigSpaceModel.ConfigItemData configItem;

    protected NcDetailConfigSpaceBackFrontTypeBinding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setConfigItem(@Nullable com.cylavik.nc.detail.network.model.CarConfigSpaceModel.ConfigItemData ConfigItem);
}
