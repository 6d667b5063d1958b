/*
 * Declares the title and click-listener variables and the four views of the similar cars dialog
 * layout, with the setters left to a subclass. The static inflate methods build the binding by
 * inflating that layout with no parent and without attaching it, so the caller must add the root
 * view itself.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylavik.nc.detail.DetailResources;

public abstract class SimilarCarsDialogBinding extends ViewDataBinding {
    // variables
    protected String mTitle;
    protected View.OnClickListener mClickListener;
    // setters
    public abstract void setTitle(String title);
    public abstract void setClickListener(View.OnClickListener listener);

    protected SimilarCarsDialogBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageView
            , RecyclerView recyclerView
            , TextView titleView
            , View viewDivider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.dividerView = viewDivider;
    }
    public static SimilarCarsDialogBinding inflate(LayoutInflater inflater) {
        // Uses the app-wide default binding component, which is null if none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SimilarCarsDialogBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The cast relies on this layout producing a SimilarCarsDialogBinding subclass; any other
        // result fails here with ClassCastException.
        return (SimilarCarsDialogBinding) ViewDataBinding.inflateInternal(inflater, DetailResources.LayoutIds.nc_detail_similar_cars_dialog, null, false, bindingComponent);
    }
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final View dividerView;
}
