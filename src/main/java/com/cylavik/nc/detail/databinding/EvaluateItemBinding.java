/*
 * Declares a data binding base class for an evaluation item layout. It exposes a thumbnail
 * SimpleDraweeView and its root FrameLayout, and holds the ListBean item that subclasses bind
 * through setItem.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.detail.network.model.NewCarOwnerEvaluateModel;

public abstract class EvaluateItemBinding extends ViewDataBinding {
    protected EvaluateItemBinding(Object bindingComponent, View root, int localFieldCount
            , SimpleDraweeView thumbnail
            , FrameLayout mRoot
    ) {
        super(bindingComponent, root, localFieldCount);
        // Both views come from the subclass's bindings array and are final, so they are fixed once
        // the binding is built.
        this.thumbnail = thumbnail;
        this.mRoot = mRoot;
    }
    public abstract void setItem(@Nullable NewCarOwnerEvaluateModel.ListBean item);

    @Nullable
    protected NewCarOwnerEvaluateModel.ListBean item;
    @NonNull
    public final SimpleDraweeView thumbnail;
    @NonNull
    public final FrameLayout mRoot;
}
