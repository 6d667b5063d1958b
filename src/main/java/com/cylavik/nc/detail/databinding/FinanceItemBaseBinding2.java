/*
 * Abstract base holding the current finance item for a row binding; the subclass's setFinanceItem
 * stores it here and its binding pass reads it from this field.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cylavik.nc.detail.network.model.FinanceDetailImproveModel;

public abstract class FinanceItemBaseBinding2 extends ViewDataBinding {
    protected FinanceDetailImproveModel.FinanceItem mFinanceItem;

    protected FinanceItemBaseBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setFinanceItem(FinanceDetailImproveModel.FinanceItem finance_item);
}
