/*
 * Abstract binding for a search result row with an image and a name; it holds those two views plus
 * the name, picture URL and visibility flag that a subclass applies when bound.
 */
package com.cylavik.nc.search.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class SearchItemBinding extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView picView;
    @NonNull
    public final TextView nameView;
    @Nullable
    protected String name;
    @Nullable
    protected String picUrl;
    /**
     * Boxed, so it may be null; binding treats null as false and hides the image.
     */
    @Nullable
    protected Boolean visible;

    protected SearchItemBinding(Object bindingComponent, View root, int localFieldCount, SimpleDraweeView picView, TextView nameView) {
        super(bindingComponent, root, localFieldCount);
        this.picView = picView;
        this.nameView = nameView;
    }
    public abstract void setName(@Nullable String name);
    public abstract void setVisible(@Nullable Boolean visible);
    public abstract void setPicUrl(@Nullable String picUrl);

}
