package com.cylavik.nc.list.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cylavik.nc.core.network.model.homerecoomend.HomeRecommendGroup;

/**
 * Base class for a list section that holds an included ContentBinding and a RecyclerView.
 * Subclasses read data when they bind.
 */
public abstract  class ListContentBinding extends ViewDataBinding{

    public final ContentBinding content;
    public final RecyclerView recyclerView;
    protected HomeRecommendGroup data;

    protected ListContentBinding(Object obj, View view, int localFieldCount, ContentBinding content, RecyclerView recyclerView) {
        super(obj, view, localFieldCount);
        this.content = content;
        // Registers content as a child binding of this one.
        setContainedBinding(this.content);
        this.recyclerView = recyclerView;
    }

}
