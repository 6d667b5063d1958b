/*
 * Abstract base for an instalment plan binding with no exposed views; it keeps the plan item that
 * setInstalmentPlan stores for the implementation to bind.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cylavik.nc.detail.subpage.instalmentplandetail.model.InstalmentPlanItem;

public abstract class InstalmentPlanBinding extends ViewDataBinding {
    protected InstalmentPlanItem mInstalmentPlan;

    protected InstalmentPlanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setInstalmentPlan(InstalmentPlanItem installmentPlan);
}
