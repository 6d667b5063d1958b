/*
 * Declares the bindable ConditionItem for a multi-select cell and the abstract setter for it,
 * leaving view lookup and binding to the subclass.
 */
package com.cylavik.nc.list.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.options.model.ConditionItem;

public abstract class NcListItemMultiSelectNormalBinding extends ViewDataBinding {

    @Bindable
    protected ConditionItem conditionItem;

    protected NcListItemMultiSelectNormalBinding(Object _bindingComponent, View _root, int _localFieldCount
       ) {
        super( _bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented below by storing the item, marking it dirty and requesting a rebind.
     */
    public abstract void setConditionItem(ConditionItem Item);

}
