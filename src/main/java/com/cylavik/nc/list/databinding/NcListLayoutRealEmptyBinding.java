/*
 * Base binding for the empty-state layout, holding one bindable boolean; the subclass implements
 * setEmpty to store it, mark it dirty and rebind.
 */
package com.cylavik.nc.list.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NcListLayoutRealEmptyBinding extends ViewDataBinding {
    @Bindable
    protected boolean empty;

    protected NcListLayoutRealEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setEmpty(boolean empty);

}
