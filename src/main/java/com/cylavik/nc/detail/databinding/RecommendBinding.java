/*
 * Declares the abstract binding for the recommendation block: it exposes a nested
 * HeaderActionBinding and a RecyclerView and keeps the RecommendViewModel that subclasses store
 * through setViewModel.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cylavik.nc.detail.modules.recommend.viewmodel.RecommendViewModel;

public abstract class RecommendBinding extends ViewDataBinding {
    public final HeaderActionBinding header;
    public final RecyclerView recyclerView;

    protected RecommendViewModel viewModel;

    protected RecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
            , HeaderActionBinding header
            , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        // Attaches the header as a child binding of this one.
        setContainedBinding(this.header);

        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(RecommendViewModel viewModel);
}
