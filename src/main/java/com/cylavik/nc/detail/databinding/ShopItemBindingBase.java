/*
 * Holds the six views and the item variable of a shop row. A subclass passes the views in from its
 * mapped slots and implements setShopItem to store the item and request a rebind.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.detail.network.model.ShopModel;

public abstract class ShopItemBindingBase extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView selectIcon;
    @NonNull
    public final SimpleDraweeView storeImage;
    /**
     * Found by id only. ShopItemBinding never writes to it.
     */
    @NonNull
    public final RelativeLayout contentLayout;
    /**
     * Shown or hidden together with parentNameText according to whether parentName is empty.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final TextView parentNameText;
    @NonNull
    public final TextView storeTitleText;
    // variables
    protected ShopModel.ListBean shopItem;

    /**
     * Parameter order must match the slot order the subclass passes in. localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected ShopItemBindingBase(Object bindingComponent, View root, int localFieldCount
            , ImageView selectIcon
            , SimpleDraweeView storeImage
            , RelativeLayout contentLayout
            , View divider
            , TextView parentNameText
            , TextView storeTitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.selectIcon = selectIcon;
        this.storeImage = storeImage;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.parentNameText = parentNameText;
        this.storeTitleText = storeTitleText;
    }

    public abstract void setShopItem(@Nullable ShopModel.ListBean shopItem);

}
