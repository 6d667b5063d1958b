package com.cylavik.nc.list.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The grid of options of a multi-select filter.
 */
public abstract class NcListViewMultiSelectBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected NcListViewMultiSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
