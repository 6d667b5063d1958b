/*
 * Abstract binding for one row of the permission description list: it exposes the row's
 * SimpleDraweeView icon and holds a bindable PermissionDescItem that a subclass writes to the row.
 */
package com.cylavik.nc.permission.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.permission.pojo.PermissionDescItem;

public abstract class NcPermissionDescDialogItemBinding extends ViewDataBinding {
    public final SimpleDraweeView iconView;
    @Bindable
    protected PermissionDescItem item;

    protected NcPermissionDescDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                SimpleDraweeView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }

    public abstract void setItem(PermissionDescItem item);
}
