package com.cylavik.nc.list.binding;

import android.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.core.network.model.homerecoomend.HomeRecommendGroup;

/**
 * Base binding for the list content layout. The RecyclerView and tvEmpty are final fields, set
 * once when the binding is built.
 * A list section may instead hold an included ContentBinding and a RecyclerView; subclasses read
 * data when they bind.
 */
public abstract class ListContentBinding extends ViewDataBinding {
    public final ContentBinding content;
    public final RecyclerView recyclerView;
    public final TextView tvEmpty;
    protected HomeRecommendGroup data;

    protected ListContentBinding(Object bindingComponent, View root, int localFieldCount,
                                 RecyclerView recyclerView, TextView tvEmpty) {
        super(bindingComponent, root, localFieldCount);
        this.content = null;
        this.recyclerView = recyclerView;
        this.tvEmpty = tvEmpty;
    }

    protected ListContentBinding(Object obj, View view, int localFieldCount, ContentBinding content, RecyclerView recyclerView) {
        super(obj, view, localFieldCount);
        this.content = content;
        // Registers content as a child binding of this one.
        setContainedBinding(this.content);
        this.recyclerView = recyclerView;
        this.tvEmpty = null;
    }

}
