/*
 * Declares the binding contract for the car highlight block: one list view and the highlight model
 * variable, which is set through setHighLight and bound by the concrete subclass.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cylavik.nc.detail.network.model.CarHighLightModel;

public abstract class HighLightBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected CarHighLightModel highLight;

    protected HighLightBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setHighLight(CarHighLightModel highLight);
}
