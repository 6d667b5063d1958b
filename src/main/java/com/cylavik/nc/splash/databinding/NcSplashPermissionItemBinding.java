/*
 * Declares the row binding for a permission item: the root FrameLayout and one bindable
 * PermissionDescItem. The implementation spreads the item over the row's icon, texts, check mark
 * and background.
 */
package com.cylavik.nc.splash.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.permission.pojo.PermissionDescItem;

public abstract class NcSplashPermissionItemBinding extends ViewDataBinding {

    public final FrameLayout itemRoot;

    @Bindable
    protected PermissionDescItem mPermissionItem;

    protected NcSplashPermissionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout itemRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemRoot = itemRoot;
    }

    public abstract void setPermissionItem(PermissionDescItem permissionItem);

}
