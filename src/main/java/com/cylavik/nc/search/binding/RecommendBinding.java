/*
 * Abstract binding for the recommend layout that exposes its RecyclerView. The inflate methods
 * create it from nc_search_layout_recommend with no parent and no attachment, so the caller adds
 * the root to a view tree.
 */
package com.cylavik.nc.search.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.search.R;

public abstract class RecommendBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected RecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static RecommendBinding inflate(LayoutInflater inflater) {
        // Falls back to the library's default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecommendBinding inflate(LayoutInflater inflater, Object component) {
        return (RecommendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nc_search_layout_recommend, null, false, component);
    }
}
