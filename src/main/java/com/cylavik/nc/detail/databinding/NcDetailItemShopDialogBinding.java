/*
 * Declares the views and the single bindable shop entry for a store row: a selection icon, a store
 * image, a content layout, a divider and two texts. The concrete subclass implements setListBean,
 * which stores the entry in mListBean and triggers a rebind.
 */
package com.cylavik.nc.detail.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NcDetailItemShopDialogBinding extends ViewDataBinding {
    @Bindable
    protected com.cylavik.nc.detail.network.model.ShopModel.ListBean mListBean;
    public final android.widget.ImageView selectedIcon;
    public final com.facebook.drawee.view.SimpleDraweeView storeImage;
    /**
     * No binding expression writes to this layout; it is exposed only so callers can reach it.
     */
    public final android.widget.RelativeLayout contentLayout;
    public final android.view.View divider;
    public final android.widget.TextView parentName;
    public final android.widget.TextView storeTitle;
    protected NcDetailItemShopDialogBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView selectedIcon, com.facebook.drawee.view.SimpleDraweeView storeImage, android.widget.RelativeLayout contentLayout, android.view.View divider, android.widget.TextView parentName, android.widget.TextView storeTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectedIcon = selectedIcon;
        this.storeImage = storeImage;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.parentName = parentName;
        this.storeTitle = storeTitle;
    }
    public abstract void setListBean(com.cylavik.nc.detail.network.model.ShopModel.ListBean ListBean);
}
