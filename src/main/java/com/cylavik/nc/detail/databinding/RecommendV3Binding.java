/*
 * Declares the abstract binding for the RecommendFeedState feed: it exposes the title container
 * LinearLayout and the RecyclerView handed in by a subclass and keeps the state that subclasses
 * store through setViewModel before rebinding.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.cylavik.nc.detail.modulesrevision.recommendv3.state.RecommendFeedState;

public abstract class RecommendV3Binding extends ViewDataBinding {
    /**
     * The subclass fills this with the view found by the title container id, not with the root
     * view.
     */
    public final LinearLayout container;
    public final RecyclerView recyclerView;

    protected RecommendFeedState viewModel;

    protected RecommendV3Binding(Object _bindingComponent, View _root, int _localFieldCount
                                 , LinearLayout container
                                 , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(RecommendFeedState viewModel);
}
