/*
 * Abstract binding for a navigation item with a Fresco SimpleDraweeView icon and a title TextView.
 * It holds the bound item in a protected field that the subclass reads when binding, and
 * setNavItem is how callers supply it.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cylavik.nc.detail.network.model.ConfigNavgationModel;

public abstract class NavItemBinding2 extends ViewDataBinding {
    // variable
    protected ConfigNavgationModel.ConfigNavgationItemBean mNavItem;

    // widgets
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView icon;
    @NonNull
    public final android.widget.TextView title;

    /**
     * The subclass passes the icon and title from its mapped slots in this order.
     */
    protected NavItemBinding2(Object bindingComponent, View root, int localFieldCount, @NonNull com.facebook.drawee.view.SimpleDraweeView icon, @NonNull android.widget.TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
    }
    /**
     * Null clears both the title and the icon.
     */
    public abstract void setNavItem(@Nullable ConfigNavgationModel.ConfigNavgationItemBean navItem);
}
