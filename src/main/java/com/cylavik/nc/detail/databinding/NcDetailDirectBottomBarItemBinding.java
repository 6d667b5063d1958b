/*
 * Declares the binding for a direct-connect bottom bar item with a container, two image views, a
 * label and one bound seller-info value, plus static inflate helpers that create it from its
 * layout.
 */
package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.R;

public abstract class NcDetailDirectBottomBarItemBinding extends ViewDataBinding {

    /**
     * Seller info stored by the subclass setter.
     */
    @Bindable
    protected com.cylavik.nc.core.base.DirectConnectModel.SellerInfo mSellerInfo;
    public final android.view.View container;
    public final com.facebook.drawee.view.SimpleDraweeView primaryImage;
    public final android.widget.TextView label;
    public final com.facebook.drawee.view.SimpleDraweeView secondaryImage;

    /**
     * The parameter order differs from the field order: both images come first, then the label,
     * then the container. Callers must pass the views in this order.
     */
    protected NcDetailDirectBottomBarItemBinding(Object bindingComponent, View root, int localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView primaryImage
        , com.facebook.drawee.view.SimpleDraweeView secondaryImage
        , android.widget.TextView label
        , android.view.View container
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.label = label;
    }
    public abstract void setSellerInfo(com.cylavik.nc.core.base.DirectConnectModel.SellerInfo SellerInfo);
    /**
     * Uses the default binding component obtained through DataBindingUtil.
     */
    public static NcDetailDirectBottomBarItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NcDetailDirectBottomBarItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (NcDetailDirectBottomBarItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nc_detail_direct_bottom_bar_item, null, false, bindingComponent);
    }
}
