/*
 * Declares the single CheckedTextView and the bindable option of one finance-plan item layout.
 * NcDetailCustomFinancePlanItemLayoutBindingImpl supplies the view and turns the option into
 * checked state and label text.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.widegt.customfinanceplan.module.FinancePlanBean;

public abstract class NcDetailCustomFinancePlanItemLayoutBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected FinancePlanBean.OptionsBean mOption;
    // views
    public final CheckedTextView ctvOptionLabel;

    protected NcDetailCustomFinancePlanItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckedTextView ctvOptionLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctvOptionLabel = ctvOptionLabel;
    }
    /**
     * The subclass stores the option, flags it dirty and schedules a rebind.
     */
    public abstract void setOption(@Nullable FinancePlanBean.OptionsBean option);
}
