/*
 * Base binding for a layout whose only bound view is a FrameLayout container, held in a final
 * field that the subclass sets once.
 */
package com.cylavik.nc.mine.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

public abstract class SingleFrameBinding extends ViewDataBinding {
    public final FrameLayout container;

    protected SingleFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
