package com.cylavik.nc.list.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Base binding for the list content layout. The RecyclerView and tvEmpty are final fields, set
 * once when the binding is built.
 */
public abstract class ListContentBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView tvEmpty;

    protected ListContentBinding(Object bindingComponent, View root, int localFieldCount,
                                 RecyclerView recyclerView, TextView tvEmpty) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.tvEmpty = tvEmpty;
    }

}
