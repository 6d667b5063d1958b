/*
 * Abstract binding that exposes one RecyclerView from its layout and declares no variables or
 * inflate helpers; subclasses supply the binding logic.
 */
package com.cylavik.nc.list.binding;

import android.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public abstract class RecyclerBinding extends ViewDataBinding {
    /**
     * The RecyclerView the subclass passes to the constructor, open to callers for setting
     * adapters.
     */
    public final RecyclerView recyclerView;

    protected RecyclerBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
