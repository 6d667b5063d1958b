/*
 * Declares the binding contract for a navigation entry whose subclass shows it in a
 * JustifyTextView: a FrameLayout container plus the BasicInfoBean item applied in setItem.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

import com.cylavik.nc.detail.network.model.ConfigNavgationModel;

/**
 * DataBinding
 */
public abstract class NavItemJustifyBinding extends ViewDataBinding {

    public final FrameLayout container;
        protected ConfigNavgationModel.ConfigNavgationItemBean.BasicInfoBean mItem;

    public abstract void setItem(ConfigNavgationModel.ConfigNavgationItemBean.BasicInfoBean Item);

    protected NavItemJustifyBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout container
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
