/*
 * Declares the simple header binding: a LinearLayout container and a bindable title, whose setter
 * the implementing class supplies to put the title into the layout.
 */
package com.cylavik.nc.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NcCoreHeaderSimpleBinding extends ViewDataBinding {

    public final LinearLayout container;

    @Bindable
    protected String title;

    protected NcCoreHeaderSimpleBinding(Object bindingComponent, View root, int localFieldCount,
                                        LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    public abstract void setTitle(String title);
}
