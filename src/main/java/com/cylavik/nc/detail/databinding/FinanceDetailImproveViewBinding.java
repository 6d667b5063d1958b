/*
 * Declares the abstract binding for the finance detail improve screen: it exposes the included
 * no-wifi binding, the plan tab and bottom frames, the loading view, the recycler view and the
 * title bar, and carries a click listener and a FinanceViewHolder view model for the
 * implementation to bind. The inflate overloads inflate the screen layout with no parent and
 * without attaching it, so the caller places the returned root itself.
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
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.subpage.financedetailimprove.model.FinanceViewHolder;

import common.core.widget.LoadingView;

public abstract class FinanceDetailImproveViewBinding extends ViewDataBinding {

    // child includes
    public final NoWifiLayoutBinding noWifi;

    // views
    public final FrameLayout planTabLayout;

    public final FrameLayout bottomContainer;

    public final LoadingView loadingView;

    public final RecyclerView recyclerView;

    public final LinearLayout titleBarLayout;

    // variables
    protected View.OnClickListener clickListener;

    protected FinanceViewHolder viewModel;

    protected FinanceDetailImproveViewBinding(Object bindingComponent, View root, int localFieldCount, NoWifiLayoutBinding noWifi, FrameLayout planTabLayout, FrameLayout bottomContainer, LoadingView loadingView, RecyclerView recyclerView, LinearLayout titleBarLayout) {
        super(bindingComponent, root, localFieldCount);

        this.noWifi = noWifi;
        // Registering the include as a contained binding makes it a child of this binding, so its
        // rebind requests go through this one.
        setContainedBinding(this.noWifi);

        this.planTabLayout = planTabLayout;
        this.bottomContainer = bottomContainer;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.titleBarLayout = titleBarLayout;
    }

    /**
     * Uses DataBindingUtil's default binding component when none is given.
     */
    public static FinanceDetailImproveViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FinanceDetailImproveViewBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, DetailResources.LayoutIds.nc_detail_finance_detail_improve_view, null, false, bindingComponent);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setViewModel(FinanceViewHolder viewModel);
}
