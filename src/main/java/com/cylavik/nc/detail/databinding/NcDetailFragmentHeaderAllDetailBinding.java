/*
 * Declares the header-all detail layout's RecyclerView and a bindable click listener whose setter
 * the implementation provides.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NcDetailFragmentHeaderAllDetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected View.OnClickListener mClickListener;

    protected NcDetailFragmentHeaderAllDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setClickListener(@Nullable View.OnClickListener listener);

}
