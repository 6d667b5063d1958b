/*
 * Abstract binding for the full-screen consult layout. It exposes the layout's seven bound views
 * as public fields and holds the click listener and ConsultState that subclasses apply. The static
 * bind methods attach a binding to an already-inflated view of nc_detail_consult_allscreen_layout,
 * using the default component unless one is given.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.widegt.consult.state.ConsultState;

import common.core.widget.ClearEditText;

public abstract class ConsultAllScreenBindingBase extends ViewDataBinding {

    public final TextView submitButton;

    public final ClearEditText inputEdit;

    public final FrameLayout closeLayout;

    public final LinearLayout contentLayout;

    public final RelativeLayout titleLayout;

    public final TextView titleText;

    public final TextView tipText;

    protected View.OnClickListener clickListener;

    protected ConsultState viewModel;

    protected ConsultAllScreenBindingBase(Object bindingComponent, View root, int localFieldCount,
                                          TextView submitButton, ClearEditText inputEdit, FrameLayout closeLayout, LinearLayout contentLayout, RelativeLayout titleLayout, TextView titleText, TextView tipText) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.inputEdit = inputEdit;
        this.closeLayout = closeLayout;
        this.contentLayout = contentLayout;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
        this.tipText = tipText;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setViewModel(ConsultState viewModel);

    public static ConsultAllScreenBindingBase bind(View view) {
        // Uses the default component from DataBindingUtil, which is null unless one has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConsultAllScreenBindingBase bind(View view, Object bindingComponent) {
        // Delegates to ViewDataBinding.bind with this layout id; the cast assumes that the binding
        // created for that id extends this class.
        return (ConsultAllScreenBindingBase) bind(bindingComponent, view, DetailResources.LayoutIds.nc_detail_consult_allscreen_layout);
    }
}
