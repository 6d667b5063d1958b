/*
 * Abstract binding for a brand picker popup. It exposes a reset-header include, a sticky-header
 * list, a SideBar widget and a status-layout include, and offers static inflate helpers. Both
 * includes are registered as contained bindings when they are constructed, and the layout declares
 * no variables.
 */
package com.cylavik.nc.list.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.core.databinding.ContentStatusBinding;
import com.cylavik.nc.core.widget.SideBar;
import com.cylavik.nc.core.widget.stickylistheaders.StickyListHeadersListView;
import com.cylavik.nc.list.R2;

public abstract class PopBrandBinding extends ViewDataBinding {
    /**
     * Binding of the included reset header.
     */
    public final ListHeaderBinding resetViewBinding;
    public final StickyListHeadersListView stickyList;
    public final SideBar sideBar;
    /**
     * Binding of the included status layout, kept separate from the SideBar widget.
     */
    public final ContentStatusBinding sideBarBinding;

    /**
     * The sidebar argument is the included ContentStatusBinding and sideBar is the widget; the
     * subclass passes them in that order.
     */
    protected PopBrandBinding(Object bindingComponent, View root, int localFieldCount, ListHeaderBinding resetViewBinding, StickyListHeadersListView stickyList, ContentStatusBinding sidebar, SideBar sideBar) {
        super(bindingComponent, root, localFieldCount);
        this.resetViewBinding = resetViewBinding;
        // Registers the include as a child binding of this one.
        setContainedBinding(this.resetViewBinding);
        this.stickyList = stickyList;
        this.sideBarBinding = sidebar;
        setContainedBinding(this.sideBarBinding);
        this.sideBar = sideBar;
    }

    public static PopBrandBinding inflate(LayoutInflater inflater) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopBrandBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflated with no parent and not attached; the caller places the returned root.
        return (PopBrandBinding) ViewDataBinding.inflateInternal(inflater, R2.layout.nc_list_pop_brand,
                null, false, bindingComponent);
    }
}
