/*
 * Declares the budget item binding: one TextView plus a bindable budget, click listener and
 * selected state, whose setters the implementing class supplies to record each value and schedule
 * the view update.
 */
package com.cylavik.nc.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.network.openplatform.model.OpenPlatformModel;

public abstract class NcCoreItemBudgetBinding extends ViewDataBinding {

    public final TextView budgetView;

    @Bindable
    protected OpenPlatformModel.Budget budget;

    @Bindable
    protected View.OnClickListener clickListener;

    @Bindable
    protected boolean selected;

    protected NcCoreItemBudgetBinding(Object bindingComponent, View root, int localFieldCount,
                                      TextView budgetView) {
        super(bindingComponent, root, localFieldCount);
        this.budgetView = budgetView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setBudget(OpenPlatformModel.Budget budget);

    public abstract void setSelected(boolean selected);
}
