/*
 * Binding for the loading layout, which has no variables and no mapped views beyond its root.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NcDetailVrLoadingBinding extends ViewDataBinding {
    protected NcDetailVrLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
