/*
 * Declares the bindable OptionItem variable and the price text view shared with
 * NcListItemCarTypeBindingImpl. setItem is abstract, so storing the item and scheduling the rebind
 * happen in that subclass.
 */
package com.cylavik.nc.list.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.network.model.options.OptionItem;

public abstract class NcListItemCarTypeBinding extends ViewDataBinding {
    @Bindable
     protected OptionItem item;
    public final TextView priceView;

    protected NcListItemCarTypeBinding(Object bindingComponent, View view, int localFieldCount, TextView priceView
) {
        super(bindingComponent, view, localFieldCount);
        this.priceView = priceView;
    }

    public abstract void setItem(OptionItem item);
}
