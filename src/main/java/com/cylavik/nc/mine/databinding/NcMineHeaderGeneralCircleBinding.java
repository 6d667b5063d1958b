/*
 * Abstract base for the general circle header binding; it declares no views or variables and only
 * passes construction through to ViewDataBinding.
 */
package com.cylavik.nc.mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NcMineHeaderGeneralCircleBinding extends ViewDataBinding {

    protected NcMineHeaderGeneralCircleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
