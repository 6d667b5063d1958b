/*
 * Declares the bindable OptionItem for a price tag cell and the abstract setter that subclasses
 * use to store it and schedule a rebind.
 */
package com.cylavik.nc.list.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.network.model.options.OptionItem;

public abstract class NcListItemTagPriceBinding extends ViewDataBinding {

    @Bindable
    protected OptionItem optionItem;

    protected NcListItemTagPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
       ) {
        super( _bindingComponent, _root, _localFieldCount);
    }

    public abstract void setOptionItem(OptionItem optionItem);

}
