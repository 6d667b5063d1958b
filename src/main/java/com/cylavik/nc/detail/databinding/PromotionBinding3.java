/*
 * Abstract base for a promotion layout binding that exposes three TextViews for the promotion's
 * title, description and item title, and holds the PromotionBean that the subclass's setPromotion
 * stores in mPromotion.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class PromotionBinding3 extends ViewDataBinding {

    public final android.widget.TextView titleView;
    public final android.widget.TextView descView;
    public final android.widget.TextView itemTitleView;

    protected PromotionBinding3(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleView, android.widget.TextView descView, android.widget.TextView itemTitleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.descView = descView;
        this.itemTitleView = itemTitleView;
    }

    public abstract void setPromotion(com.cylavik.nc.detail.network.model.SpecialActivityBean.PromotionBean promotion);

    /**
     * The subclass's executeBindings reads this field; setting it through setPromotion is what
     * raises the dirty bit that triggers a rebind.
     */
    protected com.cylavik.nc.detail.network.model.SpecialActivityBean.PromotionBean mPromotion;
}
