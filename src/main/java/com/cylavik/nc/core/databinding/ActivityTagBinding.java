package com.cylavik.nc.core.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cylavik.nc.core.network.model.TagActivity;

/**
 * The older (android.databinding) binding of nc_core_layout_item_car_activity_tag, a car's
 * activity tag that a car row includes.
 */
public abstract class ActivityTagBinding extends ViewDataBinding {

    protected ActivityTagBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setTagActivity(TagActivity tagActivity);
}
