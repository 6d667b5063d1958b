/*
 * Abstract data-binding base for a layout that exposes no views or variables to callers.
 */
package com.cylavik.nc.search.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class SearchBaseBinding extends ViewDataBinding {

    protected SearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
