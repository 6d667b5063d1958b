/*
 * Declares the promotion bubble's views and bindable state. Five views are handed in by a subclass
 * constructor and exposed as final fields. The visible flag, promotion model and click listener
 * sit in protected fields that the subclass's abstract setters fill for its binding pass.
 */
package com.cylavik.nc.live.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NcLiveViewBubblePromotionBinding extends ViewDataBinding {
    /**
     * This is the outermost LinearLayout. It is named root here, while the car and coupon bubble
     * bindings call it rootLayout.
     */
    public final android.widget.LinearLayout root;
    public final android.widget.RelativeLayout container;
    public final android.widget.LinearLayout content;
    public final android.widget.TextView titleText;
    public final android.widget.TextView descText;
    @Bindable
    protected boolean mVisible;
    @Bindable
    protected com.cylavik.nc.live.network.model.LiveModel.Promotion mPromotion;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable slots.
     */
    protected NcLiveViewBubblePromotionBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
        android.widget.LinearLayout root, android.widget.RelativeLayout container, android.widget.LinearLayout content, android.widget.TextView titleText, android.widget.TextView descText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.container = container;
        this.content = content;
        this.titleText = titleText;
        this.descText = descText;
    }
    public abstract void setVisible(boolean visible);
    public abstract void setPromotion(com.cylavik.nc.live.network.model.LiveModel.Promotion Promotion);
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
}
