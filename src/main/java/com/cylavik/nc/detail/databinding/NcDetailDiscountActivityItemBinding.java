/*
 * Declares the views of a discount activity row (icon, root, tag area and title) and five bindable
 * inputs: the activity data, the highlighted and showTag flags, a click listener and a position.
 * The concrete binding implements the setters, each storing into the matching protected field
 * below and requesting a rebind.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class NcDetailDiscountActivityItemBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView ivIcon;
    public final android.widget.RelativeLayout layoutRoot;
    public final android.widget.RelativeLayout layoutTag;
    public final android.widget.TextView tvTitle;
    protected NcDetailDiscountActivityItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , android.widget.RelativeLayout layoutRoot
        , android.widget.RelativeLayout layoutTag
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.layoutRoot = layoutRoot;
        this.layoutTag = layoutTag;
        this.tvTitle = tvTitle;
    }
    public abstract void setDiscountActivity(com.cylavik.nc.detail.network.model.SpecialActivityBean.DiscountActivity discountActivity);
    public abstract void setHighlighted(boolean highlighted);
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
    public abstract void setShowTag(boolean showTag);
    /**
     * Takes a primitive int, so setVariable in the concrete binding has to unbox the Integer it is
     * handed.
     */
    public abstract void setPosition(int position);

    @Bindable
    protected com.cylavik.nc.detail.network.model.SpecialActivityBean.DiscountActivity mDiscountActivity;
    @Bindable
    protected boolean mHighlighted;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @Bindable
    protected boolean mShowTag;
    @Bindable
    protected int mPosition;
}
