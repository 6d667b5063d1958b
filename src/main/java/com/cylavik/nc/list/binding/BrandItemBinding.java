package com.cylavik.nc.list.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cylavik.nc.list.brandselect.component.model.BrandItemModel;

/**
 * Base binding of a brand row: it shows one BrandItemModel (the brand and whether it is checked).
 */
public abstract class BrandItemBinding extends ViewDataBinding {
    protected BrandItemModel model;

    protected BrandItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setModel(BrandItemModel model);
}
