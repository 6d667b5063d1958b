/*
 * Declares the bindable hideLine flag for a bottom-line layout and leaves its setter to a subclass
 * that owns the views and the rebinding.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class NcDetailMergeModuleBottomLineBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @Bindable
    protected Boolean mHideLine;

    protected NcDetailMergeModuleBottomLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setHideLine(Boolean HideLine);
}
