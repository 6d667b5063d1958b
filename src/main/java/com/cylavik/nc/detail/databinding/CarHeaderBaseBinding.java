/*
 * Abstract base binding that exposes only a CarHeaderView as a public field. It declares no
 * variables or setters for subclasses to implement.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cylavik.nc.detail.modules.header.view.CarHeaderView;

public abstract class CarHeaderBaseBinding extends ViewDataBinding {
    // views
    public final CarHeaderView mHeaderView;

    protected CarHeaderBaseBinding(Object bindingComponent, View view, int localFieldCount
                                        , CarHeaderView headerView
    ) {
        super(bindingComponent, view, localFieldCount);
        // views
        this.mHeaderView = headerView;
    }

}
