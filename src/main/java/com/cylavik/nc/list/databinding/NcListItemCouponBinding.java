/*
 * Declares the coupon row binding: a bindable CouponModel and click listener, plus references to
 * the image, title, subtitle, price, action and badge views. The subclass maps these views from
 * the layout and writes the coupon's fields into them.
 */
package com.cylavik.nc.list.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.list.network.model.ListModel;

public abstract class NcListItemCouponBinding extends ViewDataBinding {
    @Bindable
     protected ListModel.CouponListModel.CouponModel coupon;
    @Bindable
     protected View.OnClickListener clickListener;
    /**
     * These are set in the constructor from the subclass's mapped views; the price view is found
     * there by its id rather than by a binding tag.
     */
    public final SimpleDraweeView imageView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView priceView;
    public final TextView actionView;
    public final TextView badgeView;

    protected NcListItemCouponBinding(Object bindingComponent, View view, int localFieldCount, SimpleDraweeView imageView,
            TextView titleView, TextView subtitleView, TextView priceView, TextView actionView,
            TextView badgeView) {
        super(bindingComponent, view, localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.actionView = actionView;
        this.badgeView = badgeView;
    }
}
