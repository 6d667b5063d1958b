/*
 * Declares the abstract binding for the dialog fragment layout. It holds only its root FrameLayout
 * and has no bindable variables. The static inflate methods create the concrete binding from
 * nc_list_fragment_dialog with no parent and without attaching it.
 */
package com.cylavik.nc.list.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.cylavik.nc.list.R2;

public abstract class DialogFragmentBinding extends ViewDataBinding {
    public final FrameLayout rootLayout;

    protected DialogFragmentBinding(Object bindingComponent, View root_, int localFieldCount
            , FrameLayout rootLayout
            ) {
        super(bindingComponent, root_, localFieldCount );
        this.rootLayout = rootLayout;
    }
    public static DialogFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogFragmentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflated with a null parent and attachToParent false; the caller decides where the root
        // goes.
        return (DialogFragmentBinding)ViewDataBinding.inflateInternal(inflater, R2.layout.nc_list_fragment_dialog, null, false, bindingComponent);
    }
}
