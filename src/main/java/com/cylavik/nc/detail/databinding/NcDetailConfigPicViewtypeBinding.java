/*
 * Declares the binding for a picture row, which holds only a bindable BasicInfoBean. It exposes no
 * views, and setBasicInfo is left to the implementing class.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NcDetailConfigPicViewtypeBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.cylavik.nc.detail.network.model.ConfigNavgationModel.ConfigNavgationItemBean.BasicInfoBean basicInfo;

    protected NcDetailConfigPicViewtypeBinding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBasicInfo(@Nullable com.cylavik.nc.detail.network.model.ConfigNavgationModel.ConfigNavgationItemBean.BasicInfoBean BasicInfo);
}
