/*
 * Declares the search results binding. It exposes an included no-match binding and the
 * RecyclerView, and holds two bindable booleans that control their visibility. It also inflates
 * nc_search_layout_recycler_view. The included binding is linked as a child, so the concrete
 * binding can forward invalidation, pending-state checks, lifecycle and execution to it.
 */
package com.cylavik.nc.search.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.search.R;

public abstract class NcSearchLayoutRecyclerViewBinding extends ViewDataBinding {
    @NonNull
    public final com.cylavik.nc.search.databinding.NcSearchItemNoMatchBinding noMatch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Bindable
    protected boolean mListVisible;
    @Bindable
    protected boolean mNoMatchVisible;

    protected NcSearchLayoutRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cylavik.nc.search.databinding.NcSearchItemNoMatchBinding noMatch
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noMatch = noMatch;
        // setContainedBinding links the included binding to this one as its containing parent.
        setContainedBinding(this.noMatch);
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations store the flag, set a dirty bit and schedule a rebind that applies VISIBLE
     * or GONE.
     */
    public abstract void setListVisible(boolean ListVisible);

    public abstract void setNoMatchVisible(boolean NoMatchVisible);


    @NonNull
    public static NcSearchLayoutRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to DataBindingUtil's default component, which may be null.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NcSearchLayoutRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without attaching to a parent, so the caller adds the root view.
        return (NcSearchLayoutRecyclerViewBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.nc_search_layout_recycler_view, null, false, component);
    }

}
