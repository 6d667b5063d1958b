/*
 * Base binding for a new-energy label row. It exposes the unit and value text views, holds the
 * bindable label bean and leaves setNewEnergyLabel to a subclass that fills the views.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class NcDetailNewEnergyItemBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.TextView unitView;
    // variables
    @Bindable
    protected com.cylavik.nc.detail.network.model.HeaderTextModel.NewEnergyLabelBean mNewEnergyLabel;
    public final android.widget.TextView valueView;

    /**
     * The subclass passes in views it has already found; this constructor only stores them.
     */
    protected NcDetailNewEnergyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView unitView, android.widget.TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.unitView = unitView;
        this.valueView = valueView;
    }
    public abstract void setNewEnergyLabel(com.cylavik.nc.detail.network.model.HeaderTextModel.NewEnergyLabelBean NewEnergyLabel);
}
