/*
 * Declares the abstract binding for a card built around a RoundShadowLayout. It exposes the image,
 * container, outer layout, shadow layout and the title and subtitle views handed in by a subclass.
 * It also keeps the click listener, the shadow flag and the CompareInfo item, which subclasses
 * store through the three abstract setters and read when binding.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

public abstract class ShadowCardBinding extends android.databinding.ViewDataBinding {
    public final android.widget.ImageView image;
    public final android.widget.LinearLayout container;
    public final android.widget.RelativeLayout layout;
    public final com.cylavik.nc.detail.widegt.RoundShadowLayout shadowLayout;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    protected View.OnClickListener clickListener;
    /**
     * A primitive, so it reads false until setHasShadow is called.
     */
    protected boolean hasShadow;
    protected com.cylavik.nc.detail.network.model.CompareInfo item;

    /**
     * Only stores the views; it registers no child bindings and clears no tags, which is left to a
     * subclass.
     */
    protected ShadowCardBinding(Object _bindingComponent, View _root, int _localFieldCount
                                , android.widget.ImageView image
                                , android.widget.LinearLayout container
                                , android.widget.RelativeLayout layout
                                , com.cylavik.nc.detail.widegt.RoundShadowLayout shadowLayout
                                , android.widget.TextView titleView
                                , android.widget.TextView subtitleView

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.container = container;
        this.layout = layout;
        this.shadowLayout = shadowLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setHasShadow(boolean hasShadow);

    public abstract void setItem(com.cylavik.nc.detail.network.model.CompareInfo item);

}
