/*
 * Base type for a binding over a layout with one text view and no bound values; it only stores the
 * view that the concrete class passes in.
 */
package com.cylavik.nc.live.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class BaseSeekBinding extends ViewDataBinding {

    public final TextView seekText;

    protected BaseSeekBinding(Object bindingComponent, View root, int localFieldCount,
            TextView seekText) {
        super(bindingComponent, root, localFieldCount);

        this.seekText = seekText;
    }

}
