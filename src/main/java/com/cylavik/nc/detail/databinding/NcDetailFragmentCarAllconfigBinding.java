/*
 * Exposes the RecyclerView of the car all-config fragment layout. The layout declares no bindable
 * variables, so the subclass only maps views.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NcDetailFragmentCarAllconfigBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected NcDetailFragmentCarAllconfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
