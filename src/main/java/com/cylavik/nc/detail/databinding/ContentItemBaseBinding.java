/*
 * Abstract data binding for a title and value row: it keeps the guideline and the two TextViews
 * handed in by a subclass, plus the ContentItemBean that a subclass stores through setItem and
 * renders into them.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.detail.network.model.FinanceDetailModel;

public abstract class ContentItemBaseBinding extends ViewDataBinding {
    public final Guideline mGuideline;
    public final TextView mTitleView;
    public final TextView mValueView;
    protected FinanceDetailModel.ContentItemBean mItem;

    protected ContentItemBaseBinding(Object component, View lookup, int index, Guideline guideline, TextView titleView, TextView valueView) {
        super(component, lookup, index);
        this.mGuideline = guideline;
        this.mTitleView = titleView;
        this.mValueView = valueView;
    }

    public abstract void setItem(FinanceDetailModel.ContentItemBean item);
}
