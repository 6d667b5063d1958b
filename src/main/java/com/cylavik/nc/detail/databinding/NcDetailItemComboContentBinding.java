/*
 * Declares a binding with one bindable String, content, and no view fields. A subclass must
 * implement setContent to store the value and rebind it.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NcDetailItemComboContentBinding extends ViewDataBinding {
    @Bindable
    protected String mContent;

    protected NcDetailItemComboContentBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setContent(String Content);
}
