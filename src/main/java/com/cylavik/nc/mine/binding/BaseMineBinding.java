/*
 * Adds nothing to ViewDataBinding; it only forwards the component, the root view and the local
 * field count.
 */
package com.cylavik.nc.mine.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class BaseMineBinding extends ViewDataBinding{
    protected BaseMineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
