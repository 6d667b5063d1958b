/*
 * Declares the list header layout's one view, rvContent, and the header bean variable that a
 * subclass stores through setHeaderBean and binds.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cylavik.nc.detail.network.model.HeaderBean;

public abstract class HeaderListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvContent;
    protected HeaderBean mHeaderBean;

    protected HeaderListBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView rvContent
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rvContent = rvContent;
    }
    /**
     * The bean is stored in mHeaderBean, and the subclass decides how it is shown.
     */
    public abstract void setHeaderBean(@Nullable HeaderBean HeaderBean);
}
