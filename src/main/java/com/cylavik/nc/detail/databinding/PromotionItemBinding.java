/*
 * Abstract binding base exposing an ImageView icon and a TextView title as public fields and
 * holding one PromotionListBean. A subclass receives the views from mapBindings and implements
 * setPromotionItem to store the bean and refresh the views.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class PromotionItemBinding extends ViewDataBinding {
    public final android.widget.ImageView iconView;
    public final android.widget.TextView titleView;
    protected com.cylavik.nc.detail.network.model.PromotionModel.PromotionListBean promotionItem;

    protected PromotionItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView iconView
        , android.widget.TextView titleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
    }
    public abstract void setPromotionItem(com.cylavik.nc.detail.network.model.PromotionModel.PromotionListBean promotionItem);
}
