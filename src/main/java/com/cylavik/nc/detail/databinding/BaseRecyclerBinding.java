/*
 * Abstract binding base for a layout with a header view above a recycler view; it keeps both view
 * references and leaves storing the click listener, in the protected clickListener field, to
 * subclasses.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BaseRecyclerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final View headerView;



    protected BaseRecyclerBinding(Object bindingComponent, View root, int localFieldCount,
                                  View headerView, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
        this.recyclerView = recyclerView;
    }
    public abstract void setClickListener(View.OnClickListener clickListener);

    protected View.OnClickListener clickListener;
}
