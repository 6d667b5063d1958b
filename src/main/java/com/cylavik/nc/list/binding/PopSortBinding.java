/*
 * Declares the abstract binding for the sort pop-up. It exposes the FrameLayout root and a
 * RecyclerView and has no bindable variables. The static inflate methods build the concrete
 * binding from nc_list_pop_sort without a parent and without attaching it.
 */
package com.cylavik.nc.list.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.cylavik.nc.list.R2;

public abstract class PopSortBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final RecyclerView recyclerView;

    protected PopSortBinding(Object bindingComponent, View root_, int localFieldCount
            , FrameLayout frameLayout
            , RecyclerView recyclerView
            ) {
        super(bindingComponent, root_, localFieldCount );
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
    }
    public static PopSortBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopSortBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflated with a null parent and no attachment, so the caller chooses where the pop-up's
        // root goes.
        return (PopSortBinding)ViewDataBinding.inflateInternal(inflater, R2.layout.nc_list_pop_sort, null, false, bindingComponent);
    }
}
