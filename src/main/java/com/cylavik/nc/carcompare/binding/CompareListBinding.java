/*
 * Declares the views of the car-compare list screen (nc_carcompare_fragment_compare_list) and
 * three bound variables: a CarCompareListViewModel, a refresh listener and a click listener. The
 * static inflate methods build an instance from that layout. The subclass implements the setters
 * that push these values into the views.
 */
package com.cylavik.nc.carcompare.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cylavik.nc.carcompare.R;
import com.cylavik.nc.carcompare.modules.list.viewmodel.CarCompareListViewModel;
import com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding;

import common.core.widget.LoadingView;

public abstract class CompareListBinding extends ViewDataBinding {

    /**
     * A nested binding for the included no-wifi layout rather than a view.
     */
    public final NcCoreLayoutNoWifiBinding noWifi;
    public final LoadingView loadingView;
    public final RecyclerView recyclerView;
    public final FrameLayout titleContainer;
    public final TextView titleView;

    protected View.OnClickListener refreshListener;
    protected View.OnClickListener clickListener;
    protected CarCompareListViewModel viewModel;

    public abstract void setRefreshListener(View.OnClickListener refreshListener);
    public abstract void setClickListener(View.OnClickListener clickListener);
    public abstract void setViewModel(CarCompareListViewModel viewModel);

    protected CompareListBinding(Object bindingComponent, View root, int localFieldCount,
                                 NcCoreLayoutNoWifiBinding noWifi, LoadingView loadingView,
                                 RecyclerView recyclerView, FrameLayout titleContainer, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.noWifi = noWifi;
        // Makes this binding the container of the included one, so the subclass's executeBindings
        // can run it as part of each pass.
        setContainedBinding(this.noWifi);
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.titleContainer = titleContainer;
        this.titleView = titleView;
    }

    /**
     * Falls back to the default binding component from DataBindingUtil.
     */
    public static CompareListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CompareListBinding inflate(LayoutInflater layoutInflater,
                                             Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root in its own hierarchy.
        return (CompareListBinding)inflateInternal(layoutInflater, R.layout.nc_carcompare_fragment_compare_list,
                null, false, bindingComponent);
    }
}
