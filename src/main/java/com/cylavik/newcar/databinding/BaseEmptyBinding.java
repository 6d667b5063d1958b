/*
 * Abstract base of the empty layout's binding; its constructor only passes the binding component,
 * root view and local field count to ViewDataBinding.
 */
package com.cylavik.newcar.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class BaseEmptyBinding extends ViewDataBinding {
    protected BaseEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
