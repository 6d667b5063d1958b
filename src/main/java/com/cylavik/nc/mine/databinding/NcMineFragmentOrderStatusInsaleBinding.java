/*
 * Abstract binding base for the in-sale order status layout. It holds the bindable model and click
 * listener, keeps public final references to the layout's views, and declares the two setters that
 * a subclass implements.
 */
package com.cylavik.nc.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.mine.network.model.OrderStatusInSaleModel;

public abstract class NcMineFragmentOrderStatusInsaleBinding extends ViewDataBinding {

    /**
     * Written only through setOrderStatus, which also marks the layout for rebinding.
     */
    @Bindable
    protected OrderStatusInSaleModel mOrderStatus;
    @Bindable
    protected View.OnClickListener mClickListener;
    public final LinearLayout buttonContainer;
    public final View dividerLine;
    public final RelativeLayout moreLayout;
    public final SimpleDraweeView imageView;
    public final TextView subTitleView;
    public final TextView titleView;
    public final TextView actionView;

    /**
     * Parameter order differs from field order: dividerLine comes before buttonContainer, so a
     * subclass must pass the views in this sequence.
     */
    protected NcMineFragmentOrderStatusInsaleBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View dividerLine,
            LinearLayout buttonContainer, RelativeLayout moreLayout, SimpleDraweeView imageView,
            TextView subTitleView, TextView titleView, TextView actionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContainer = buttonContainer;
        this.dividerLine = dividerLine;
        this.moreLayout = moreLayout;
        this.imageView = imageView;
        this.subTitleView = subTitleView;
        this.titleView = titleView;
        this.actionView = actionView;
    }
    public abstract void setOrderStatus(OrderStatusInSaleModel OrderStatus);
    public abstract void setClickListener(View.OnClickListener ClickListener);
}
