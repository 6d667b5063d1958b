/*
 * Declares the abstract binding for a titled list item backed by a FilterOption. It exposes a
 * RecyclerView and a title TextView. Subclasses store the model through setModel and turn its
 * title into view updates.
 */
package com.cylavik.nc.list.binding;

import android.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.core.filter.model.FilterOption;

public abstract class RecyclerTextBinding extends ViewDataBinding {
    protected FilterOption model;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    protected RecyclerTextBinding(Object bindingComponent, View root_, int localFieldCount
            , RecyclerView recyclerView
            , TextView titleText
            ) {
        super(bindingComponent, root_, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
    public abstract void setModel(FilterOption model);
}
