/*
 * Abstract base for the third buy-note binding. It holds the container FrameLayout, an included
 * HeaderLayoutBinding and the RecyclerView as public fields, plus the model and BuyNoteState
 * variables that subclasses apply through the two abstract setters.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.cylavik.nc.detail.modulesrevision.buynoteV3.state.BuyNoteState;
import com.cylavik.nc.detail.network.model.BuyCarNoteModel;

public abstract class BuyNoteV3BaseBinding extends ViewDataBinding {
    // views
    public final FrameLayout mContainer;
    public final HeaderLayoutBinding mHeaderTitle;
    public final RecyclerView mRecyclerView;
    // variables
    protected BuyCarNoteModel mModel;
    protected BuyNoteState mViewModel;

    protected BuyNoteV3BaseBinding(Object bindingComponent, View view, int localFieldCount
                                        , FrameLayout container
            , HeaderLayoutBinding headerTitle
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, view, localFieldCount);
        // views
        this.mContainer = container;
        this.mHeaderTitle = headerTitle;
        // Registers the header-layout binding as a contained child, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.mHeaderTitle);
        this.mRecyclerView = recyclerView;
    }

    public abstract void setModel(BuyCarNoteModel Model);
    public abstract void setViewModel(BuyNoteState ViewModel);
}
