/*
 * Abstract binding base exposing an avatar SimpleDraweeView and its RelativeLayout container as
 * public fields, and holding the ListBean of one owner evaluation. A subclass passes the found
 * views to the constructor and implements setEvaluateItem.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class CarOwnerEvaluateItemBinding extends ViewDataBinding {
    public final com.facebook.drawee.view.SimpleDraweeView avatarView;
    public final android.widget.RelativeLayout containerView;
    protected com.cylavik.nc.detail.network.model.CarOwnerEvaluateModel.ListBean evaluateItem;

    protected CarOwnerEvaluateItemBinding(Object bindingComponent, View root, int localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView avatarView
        , android.widget.RelativeLayout containerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.containerView = containerView;
    }
    public abstract void setEvaluateItem(com.cylavik.nc.detail.network.model.CarOwnerEvaluateModel.ListBean evaluateItem);
}
