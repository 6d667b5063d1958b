/*
 * Abstract base for the buy-note binding. It holds the container FrameLayout, the included
 * header-title binding and the RecyclerView as public fields, plus the model and BuyNoteHolder
 * variables that subclasses apply through the two abstract setters.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.cylavik.nc.detail.modules.buynote.text.BuyNoteHolder;
import com.cylavik.nc.detail.network.model.BuyCarNoteModel;

public abstract class BuyNoteBaseBinding extends ViewDataBinding {
    // views
    public final FrameLayout mContainer;
    public final HeaderActionBinding mHeaderTitle;
    public final RecyclerView mRecyclerView;
    // variables
    protected BuyCarNoteModel mModel;
    protected BuyNoteHolder mViewModel;

    protected BuyNoteBaseBinding(Object bindingComponent, View view, int localFieldCount
                                        , FrameLayout container
            , HeaderActionBinding headerTitle
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, view, localFieldCount);
        // views
        this.mContainer = container;
        this.mHeaderTitle = headerTitle;
        // Registers the header binding as a contained child, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.mHeaderTitle);
        this.mRecyclerView = recyclerView;
    }

    public abstract void setModel(BuyCarNoteModel Model);
    public abstract void setViewModel(BuyNoteHolder ViewModel);
}
