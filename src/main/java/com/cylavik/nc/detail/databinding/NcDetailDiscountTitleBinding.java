/*
 * Declares the views of a discount title row (arrow, icon and title) and the SpecialActivityBean
 * it shows. The concrete binding implements setActivity, which stores into mActivity.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class NcDetailDiscountTitleBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView ivArrow;
    public final com.facebook.drawee.view.SimpleDraweeView ivIcon;
    public final android.widget.TextView tvTitle;
    protected NcDetailDiscountTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivArrow
        , com.facebook.drawee.view.SimpleDraweeView ivIcon
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }
    public abstract void setActivity(com.cylavik.nc.detail.network.model.SpecialActivityBean activity);

    /**
     * Read by executeBindings in the concrete binding whenever the activity or a full invalidation
     * is pending.
     */
    @Bindable
    protected com.cylavik.nc.detail.network.model.SpecialActivityBean mActivity;
}
