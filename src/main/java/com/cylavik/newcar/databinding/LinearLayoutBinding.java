/*
 * Abstract data binding for a layout whose only exposed view is a LinearLayout, held in container,
 * with no variables to set.
 */
package com.cylavik.newcar.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

public abstract class LinearLayoutBinding extends ViewDataBinding {

    public final LinearLayout container;

    protected LinearLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

}
