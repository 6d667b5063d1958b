/*
 * Declares the binding type for the common-activities layout: it exposes the layout's RecyclerView
 * and offers two inflate factories that build the concrete binding through the data binding
 * library.
 */
package com.cylavik.nc.home.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.home.R;

public abstract class CommonActivitiesBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected CommonActivitiesBaseBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
    public static CommonActivitiesBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component held by DataBindingUtil, so callers need not supply
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonActivitiesBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast relies on the library mapping R.layout.nc_home_layout_common_activities to a
        // subclass of this type.
        return (CommonActivitiesBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.nc_home_layout_common_activities, root, attachToRoot, bindingComponent);
    }
}
