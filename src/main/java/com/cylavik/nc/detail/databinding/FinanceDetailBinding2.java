/*
 * Abstract base for the finance detail binding: it exposes the LinearLayout that holds the plan
 * texts and keeps the click listener and instalment plan that the two setters store before the
 * implementation rebuilds the layout.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.cylavik.nc.detail.subpage.financedetail.AlertTextClickListener;
import com.cylavik.nc.detail.subpage.instalmentplandetail.model.InstalmentPlanItem;

public abstract class FinanceDetailBinding2 extends ViewDataBinding {
    public final LinearLayout detailLayout;
    /**
     * The listener handed along with the plan texts when they are bound.
     */
    protected AlertTextClickListener mFinanceDetail;
    protected InstalmentPlanItem mInstalmentPlan;

    protected FinanceDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout detailLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailLayout = detailLayout;
    }

    public abstract void setFinanceDetail(AlertTextClickListener financeDetail);

    public abstract void setInstalmentPlan(InstalmentPlanItem instalmentPlan);
}
