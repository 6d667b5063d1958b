/*
 * Abstract binding for a list that includes a no-match item layout. It exposes the RecyclerView
 * and the included binding, and holds two visibility flags for a subclass to apply. Inflation goes
 * through nc_search_layout_recycler_view with no parent attached.
 */
package com.cylavik.nc.search.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.search.R;

public abstract class RecyclerViewBinding extends ViewDataBinding {
    public final SearchBaseBinding noMatchBinding;
    public final RecyclerView recyclerView;
    protected boolean showNoMatch;
    protected boolean showRecycler;

    protected RecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, SearchBaseBinding noMatchBinding, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noMatchBinding = noMatchBinding;
        // Registers the included binding as contained by this one, so the library treats it as a
        // child of this binding.
        setContainedBinding(this.noMatchBinding);
        this.recyclerView = recyclerView;
    }

    public static RecyclerViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerViewBinding inflate(LayoutInflater inflater, Object component) {
        return (RecyclerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nc_search_layout_recycler_view, null, false, component);
    }

    public abstract void setShowNoMatch(boolean ShowNoMatch);

    public abstract void setShowRecycler(boolean ShowRecycler);
}
