/*
 * Abstract binding base with no view fields or variables; its constructor only passes its three
 * arguments to ViewDataBinding.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NcDetailVideoItemTypeTitleBinding extends ViewDataBinding {

    protected NcDetailVideoItemTypeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
