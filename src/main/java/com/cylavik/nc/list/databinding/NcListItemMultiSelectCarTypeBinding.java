/*
 * Base binding for a multi-select row: a bindable ConditionItem and one text view. setItem is
 * abstract, leaving storage of the item and any rebind to a subclass.
 */
package com.cylavik.nc.list.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.options.model.ConditionItem;

public abstract class NcListItemMultiSelectCarTypeBinding extends ViewDataBinding {
    @Bindable
     protected ConditionItem item;
    public final TextView textView;

    protected NcListItemMultiSelectCarTypeBinding(Object bindingComponent, View view, int localFieldCount, TextView textView
) {
        super(bindingComponent, view, localFieldCount);
        this.textView = textView;
    }
    public abstract void setItem(ConditionItem Item);
}
