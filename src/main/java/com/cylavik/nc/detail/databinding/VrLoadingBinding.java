/*
 * Declares the loading overlay binding, which has no views or variables of its own.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class VrLoadingBinding extends ViewDataBinding {

    protected VrLoadingBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
