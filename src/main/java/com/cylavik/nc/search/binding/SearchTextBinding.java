/*
 * Abstract binding for a single-text layout that holds a SearchField; the implementation shows
 * that field's text.
 */
package com.cylavik.nc.search.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cylavik.nc.core.network.model.car.SearchField;

public abstract class SearchTextBinding extends ViewDataBinding {

    protected SearchField text;

    protected SearchTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
