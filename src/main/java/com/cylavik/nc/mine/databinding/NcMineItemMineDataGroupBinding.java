/*
 * Declares a binding for a stat group that exposes only its root LinearLayout, as container, and
 * has no bindable variables.
 */
package com.cylavik.nc.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NcMineItemMineDataGroupBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    protected NcMineItemMineDataGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

}
