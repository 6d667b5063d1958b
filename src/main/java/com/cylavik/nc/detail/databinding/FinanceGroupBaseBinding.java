/*
 * Abstract base for a finance group header binding; it holds the current finance item so the
 * subclass's setFinanceItem can store it and its binding pass can read it.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cylavik.nc.detail.network.model.FinanceDetailImproveModel;

public abstract class FinanceGroupBaseBinding extends ViewDataBinding {
    protected FinanceDetailImproveModel.FinanceItem mFinanceItem;

    protected FinanceGroupBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setFinanceItem(FinanceDetailImproveModel.FinanceItem finance_item);
}
