/*
 * Abstract binding for a finance-detail summary row with a guideline and title and value text
 * views; the concrete binding fills the views from the ContentItemBean passed to setContentItem.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.detail.network.model.FinanceDetailModel;

public abstract class FinanceDetailSummaryBinding extends ViewDataBinding {
    public final Guideline guideline;
    public final TextView titleView;
    public final TextView valueView;

    protected FinanceDetailModel.ContentItemBean contentItem;

    /**
     * Stores the three views after ViewDataBinding is set up with the root and field count.
     */
    protected FinanceDetailSummaryBinding(Object bindingComponent, View root, int localFieldCount, Guideline guideline, TextView titleView, TextView valueView) {
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.titleView = titleView;
        this.valueView = valueView;
    }
    public abstract void setContentItem(FinanceDetailModel.ContentItemBean contentItem);
}
