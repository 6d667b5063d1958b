/*
 * Declares the binding for the bottom list dialog layout: the RecyclerView from that layout, plus
 * title and click listener values that a subclass pushes into the views. inflate builds a view
 * tree with no parent, so the caller attaches the root itself.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.detail.R;

public abstract class BottomListDialogBinding extends ViewDataBinding {

    /**
     * RecyclerView located in the layout by its id; fixed at construction.
     */
    public final RecyclerView recyclerView;

    protected String title;
    protected View.OnClickListener clickListener;

    protected BottomListDialogBinding(Object bindingComponent, View root, int localFieldCount,
                                      RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setTitle(String title);

    public abstract void setClickListener(View.OnClickListener clickListener);


    public static BottomListDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static BottomListDialogBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with false for attachToParent means the returned root is not added to any
        // view group.
        return (BottomListDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nc_detail_dialog_bottom_list,
                null, false, bindingComponent);
    }
}
