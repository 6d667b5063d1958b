/*
 * Abstract base for the buy-car-step binding. It holds the container FrameLayout, the included
 * header-title binding and the RecyclerView as public fields, plus the model and visibility
 * variables that subclasses apply through the two abstract setters.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.cylavik.nc.detail.modules.buycarstep.model.BuyCarStepVisibility;
import com.cylavik.nc.detail.network.model.BuyCarStepModel;

public abstract class BuyCarStepBaseBinding extends ViewDataBinding {
    // views
    public final FrameLayout mContainer;
    public final HeaderActionBinding mHeaderTitle;
    public final RecyclerView mRecyclerView;
    // variables
    protected BuyCarStepModel mModel;
    protected BuyCarStepVisibility mViewModel;

    protected BuyCarStepBaseBinding(Object bindingComponent, View view, int localFieldCount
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

    public abstract void setModel(BuyCarStepModel Model);
    public abstract void setViewModel(BuyCarStepVisibility ViewModel);
}
