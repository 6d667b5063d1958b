/*
 * Declares the abstract binding for the shelf-reminder screen. It exposes the layout's recycler
 * list, browse-car and success rows, browse text, loading view, title bar frame and the nested
 * no-network binding. It also carries two bindable variables, a ShelfRemindViewModel and a click
 * listener, which subclasses store and turn into view updates. The static inflate methods create
 * the concrete binding from nc_list_fragment_car_shelf_remind without a parent.
 */
package com.cylavik.nc.list.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding;
import com.cylavik.nc.list.R2;
import com.cylavik.nc.list.shelfremind.viewmodel.ShelfRemindViewModel;

import common.core.widget.LoadingView;

public abstract class CarShelfRemindBinding extends ViewDataBinding {
    /**
     * Bindable variables, set only through the abstract setters so the subclass can flag them
     * dirty.
     */
    protected ShelfRemindViewModel shelfModel;
    protected View.OnClickListener clickListener;
    public final RecyclerView recyclerView;
    public final NcCoreLayoutNoWifiBinding noWifiBinding;
    public final LinearLayout browseCarLayout;
    public final LinearLayout successRemindLayout;
    public final LoadingView loadingView;
    public final FrameLayout titleBar;
    public final TextView browseText;

    protected CarShelfRemindBinding(Object bindingComponent, View root_, int localFieldCount
            , RecyclerView recyclerView
            , NcCoreLayoutNoWifiBinding noWifiBinding
            , LinearLayout browseCarLayout
            , LinearLayout successRemindLayout
            , LoadingView loadingView
            , FrameLayout titleBar
            , TextView browseText
            ) {
        super(bindingComponent, root_, localFieldCount);
        this.recyclerView = recyclerView;
        this.noWifiBinding = noWifiBinding;
        // Only the no-network binding is contained; every other field is a plain view.
        setContainedBinding(this.noWifiBinding);
        this.browseCarLayout = browseCarLayout;
        this.successRemindLayout = successRemindLayout;
        this.loadingView = loadingView;
        this.titleBar = titleBar;
        this.browseText = browseText;
    }
    public abstract void setShelfModel(ShelfRemindViewModel shelfModel);
    public abstract void setClickListener(View.OnClickListener clickListener);

    public static CarShelfRemindBinding inflate(LayoutInflater inflater) {
        // Falls back to the DataBindingComponent registered as default on DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CarShelfRemindBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflated with a null parent and no attachment; the caller places the returned root.
        return (CarShelfRemindBinding)ViewDataBinding.inflateInternal(inflater, R2.layout.nc_list_fragment_car_shelf_remind, null, false, bindingComponent);
    }
}
