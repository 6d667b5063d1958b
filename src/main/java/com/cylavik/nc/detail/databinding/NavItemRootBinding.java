/*
 * Declares an abstract navigation binding that holds only the BasicInfoBean item and the setItem
 * contract, leaving all views to the subclass, as NavItemImageBindingImpl does.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cylavik.nc.detail.network.model.ConfigNavgationModel;

/**
 * DataBinding
 */
public abstract class NavItemRootBinding extends ViewDataBinding {

        protected ConfigNavgationModel.ConfigNavgationItemBean.BasicInfoBean mItem;

    public abstract void setItem(ConfigNavgationModel.ConfigNavgationItemBean.BasicInfoBean Item);

    protected NavItemRootBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
