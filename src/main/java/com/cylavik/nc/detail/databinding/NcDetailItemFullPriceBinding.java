/*
 * Declares the binding for a full-price row. Its guideline, title view and value view are exposed
 * as final fields set once by the constructor. A bindable content item is held here, and a
 * subclass must implement its setter.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.network.model.FinanceDetailModel;

public abstract class NcDetailItemFullPriceBinding extends ViewDataBinding {

    public final Guideline guideline;

    public final TextView titleView;

    public final TextView valueView;

    /**
     * Held for subclasses. This class only declares the setter and never reads the field.
     */
    @Bindable
    protected FinanceDetailModel.ContentItemBean contentItem;

    protected NcDetailItemFullPriceBinding(Object bindingComponent, View root, int localFieldCount, Guideline guideline, TextView titleView, TextView valueView) {
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    public abstract void setContentItem(FinanceDetailModel.ContentItemBean contentItem);

}
