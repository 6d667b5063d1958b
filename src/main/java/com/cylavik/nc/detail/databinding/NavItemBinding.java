/*
 * Declares the binding contract for a navigation entry: a FrameLayout container and the
 * BasicInfoBean item, which a subclass writes into its views when setItem is called.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

import com.cylavik.nc.detail.network.model.ConfigNavgationModel;

/**
 * DataBinding
 */
public abstract class NavItemBinding extends ViewDataBinding {

    public final FrameLayout container;
        protected ConfigNavgationModel.ConfigNavgationItemBean.BasicInfoBean mItem;

    public abstract void setItem(ConfigNavgationModel.ConfigNavgationItemBean.BasicInfoBean Item);

    protected NavItemBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout container
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
