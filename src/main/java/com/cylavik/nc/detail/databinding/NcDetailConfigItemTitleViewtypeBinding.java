/*
 * Declares the binding for a title row. It keeps the root FrameLayout as the public container
 * field, holds a bindable BasicInfoBean, and leaves setBasicInfo to the implementing class, which
 * stores the bean and schedules a rebind.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NcDetailConfigItemTitleViewtypeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout container;
    // variables
    @Bindable
    protected com.cylavik.nc.detail.network.model.ConfigNavgationModel.ConfigNavgationItemBean.BasicInfoBean basicInfo;

    protected NcDetailConfigItemTitleViewtypeBinding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount
            , android.widget.FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setBasicInfo(@Nullable com.cylavik.nc.detail.network.model.ConfigNavgationModel.ConfigNavgationItemBean.BasicInfoBean BasicInfo);
}
