/*
 * Base binding for a divider row, with no variables and no named views.
 */
package com.cylavik.nc.list.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NcListItemDividerBinding extends ViewDataBinding {

    protected NcListItemDividerBinding(Object bindingComponent, View view, int localFieldCount
) {
        super(bindingComponent, view, localFieldCount);
    }
}
