/*
 * Abstract binding for a single-image item: it keeps the rounded container and image view, plus
 * the picture URL and click listener that a subclass pushes to them when bound.
 */
package com.cylavik.nc.search.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.widget.RoundLinearLayout;

public abstract class RedpacketItemBinding extends ViewDataBinding {
    @NonNull
    public final RoundLinearLayout roundLayout;
    @NonNull
    public final SimpleDraweeView imageView;
    /**
     * During binding it goes to FrescoBindingAdapter.loadImage as is, null included.
     */
    @Nullable
    protected String picUrl;
    @Nullable
    protected View.OnClickListener clickListener;

    protected RedpacketItemBinding(Object bindingComponent, View root, int localFieldCount, RoundLinearLayout roundLayout, SimpleDraweeView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.roundLayout = roundLayout;
        this.imageView = imageView;
    }

    public abstract void setPicUrl(@Nullable String picUrl);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
