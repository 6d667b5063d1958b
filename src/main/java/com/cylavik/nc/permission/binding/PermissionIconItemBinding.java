/*
 * Declares the binding for one permission row, with its icon view and the PermissionItem it shows.
 * setItem is left to the implementing class.
 */
package com.cylavik.nc.permission.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;

import com.cylavik.nc.permission.model.PermissionItem;

public abstract class PermissionIconItemBinding extends ViewDataBinding {

    public final SimpleDraweeView iconView;

    protected PermissionItem mItem;

    protected PermissionIconItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        SimpleDraweeView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }

    public abstract void setItem(PermissionItem item);
}
