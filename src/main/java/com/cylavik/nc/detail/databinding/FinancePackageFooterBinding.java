/*
 * Declares the abstract binding for the finance package footer, exposing its root layout, recycler
 * view and footer text, and holding a FinanceDetailViewState view model set through the abstract
 * setViewModel. Both inflate overloads inflate the footer layout unattached, and the shorter one
 * supplies DataBindingUtil's default component.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.subpage.financedetail.state.FinanceDetailViewState;

public abstract class FinancePackageFooterBinding extends ViewDataBinding {

    // views
    public final LinearLayout rootLayout;

    public final RecyclerView recyclerView;

    public final TextView footerText;

    // variables
    protected FinanceDetailViewState viewModel;

    /**
     * The three views arrive already mapped by the implementation; localFieldCount sizes the
     * observed fields for ViewDataBinding.
     */
    protected FinancePackageFooterBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, RecyclerView recyclerView, TextView footerText) {
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.footerText = footerText;
    }

    public static FinancePackageFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FinancePackageFooterBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, DetailResources.LayoutIds.nc_detail_finance_detail_package_footer, null, false, bindingComponent);
    }

    public abstract void setViewModel(FinanceDetailViewState viewModel);
}
