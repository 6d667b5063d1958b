/*
 * Abstract binding base for a view that shows one string, which it keeps in a protected field that
 * subclasses fill through setText and read when binding.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ConfigTextBindingBase extends ViewDataBinding {

    protected String text;

    protected ConfigTextBindingBase(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount
        );
    }

    public abstract void setText(String text);
}
