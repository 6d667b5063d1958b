/*
 * Declares the abstract binding for the finance detail screen, exposing two included bindings, the
 * no-wifi layout and the page tabs, along with a content frame, loading view, recycler view and
 * root container. It holds a click listener, a FinanceDetailViewState view model and a title; only
 * the listener and the view model have abstract setters here. The inflate overloads inflate the
 * screen layout with no parent and without attaching it.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cylavik.nc.core.databinding.NoWifiLayoutBinding;
import com.cylavik.nc.core.databinding.StringBaseBinding;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.subpage.financedetail.state.FinanceDetailViewState;

import common.core.widget.LoadingView;

public abstract class FinanceDetailViewBinding extends ViewDataBinding {

    // child includes
    public final NoWifiLayoutBinding noWifi;

    public final StringBaseBinding pageTabs;

    // views
    public final FrameLayout contentFrame;

    public final LoadingView loadingView;

    public final RecyclerView recyclerView;

    public final LinearLayout rootContainer;

    // variables
    protected View.OnClickListener clickListener;

    protected FinanceDetailViewState viewModel;

    protected String title;

    protected FinanceDetailViewBinding(Object bindingComponent, View root, int localFieldCount, NoWifiLayoutBinding noWifi, FrameLayout contentFrame, LoadingView loadingView, RecyclerView recyclerView, StringBaseBinding pageTabs, LinearLayout rootContainer) {
        super(bindingComponent, root, localFieldCount);

        this.noWifi = noWifi;
        // Each include is registered as a contained binding as soon as it is stored, so its rebind
        // requests go through this binding.
        setContainedBinding(this.noWifi);

        this.contentFrame = contentFrame;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;

        this.pageTabs = pageTabs;
        setContainedBinding(this.pageTabs);

        this.rootContainer = rootContainer;
    }

    public static FinanceDetailViewBinding inflate(LayoutInflater inflater) {
        // Uses DataBindingUtil's default binding component when none is given.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FinanceDetailViewBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The caller gets the root back unattached and must place it in a parent itself.
        return ViewDataBinding.inflateInternal(inflater, DetailResources.LayoutIds.nc_detail_finance_detail_view, null, false, bindingComponent);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setViewModel(FinanceDetailViewState viewModel);
}
