/*
 * Abstract base of a binding whose only exposed view is the root LinearLayout, which the subclass
 * passes in as its first mapped view.
 */
package com.cylavik.newcar.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

public abstract class BaseRootLayoutBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;

    protected BaseRootLayoutBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
