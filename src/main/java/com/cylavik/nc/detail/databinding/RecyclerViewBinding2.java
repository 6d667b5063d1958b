/*
 * Abstract binding that exposes a container LinearLayout and the RecyclerView inside it, with no
 * bound variables.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class RecyclerViewBinding2 extends ViewDataBinding {
    // widgets
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    /**
     * The subclass passes the container and the RecyclerView from its mapped slots in this order.
     */
    protected RecyclerViewBinding2(Object bindingComponent, View root, int localFieldCount, @NonNull android.widget.LinearLayout container, @NonNull android.support.v7.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
    }
}
