/*
 * Declares the binding contract for a header item that nests a CommonHeaderBinding next to a
 * RecyclerView; a subclass forwards the ConfigItemHeader given to setItem into the nested binding.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cylavik.nc.detail.network.model.ConfigItemHeader;

/**
 * DataBinding
 */
public abstract class ConfigItemHeaderBinding extends ViewDataBinding {

    public final CommonHeaderBinding commonHeader;
    public final RecyclerView spaceList;
        protected ConfigItemHeader mItem;

    public abstract void setItem(ConfigItemHeader Item);

    protected ConfigItemHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , CommonHeaderBinding commonHeader
        , RecyclerView spaceList
        ) {
        super(bindingComponent, root, localFieldCount);
        this.commonHeader = commonHeader;
        // Registers the nested header as a contained binding, so its rebind requests go through
        // this outer binding.
        setContainedBinding(this.commonHeader);
        this.spaceList = spaceList;
    }
}
