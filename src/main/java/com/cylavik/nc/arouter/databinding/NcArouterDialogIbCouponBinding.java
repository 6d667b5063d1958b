/*
 * Declares the coupon dialog binding: two bindable variables, public references to six views
 * supplied by a subclass constructor, and static inflate helpers for the coupon dialog layout.
 * Callers inflate, then set the bean and listener through the abstract setters, which a subclass
 * implements.
 */
package com.cylavik.nc.arouter.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NcArouterDialogIbCouponBinding extends ViewDataBinding {
    
    @Bindable
    protected com.cylavik.nc.core.network.ib.IBNetModel.IBDialogBean mDialogBean;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    public final com.facebook.drawee.view.SimpleDraweeView couponIcon;
    public final android.widget.TextView couponButton;
    public final android.widget.TextView couponSubtitle;
    public final android.widget.TextView couponPrice;
    public final android.widget.TextView couponTag;
    public final android.widget.TextView couponExpiry;

    /**
     * Receives views already located and cast; the parameter order must match the subclass's super
     * call, or views would be swapped.
     */
    protected NcArouterDialogIbCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView couponIcon, android.widget.TextView couponButton, android.widget.TextView couponSubtitle, android.widget.TextView couponPrice, android.widget.TextView couponTag, android.widget.TextView couponExpiry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponIcon = couponIcon;
        this.couponButton = couponButton;
        this.couponSubtitle = couponSubtitle;
        this.couponPrice = couponPrice;
        this.couponTag = couponTag;
        this.couponExpiry = couponExpiry;
    }

    public abstract void setDialogBean(com.cylavik.nc.core.network.ib.IBNetModel.IBDialogBean dialogBean);
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public static NcArouterDialogIbCouponBinding inflate(LayoutInflater inflater) {
        // Uses whatever default binding component is set on DataBindingUtil.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NcArouterDialogIbCouponBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root itself.
        return androidx.databinding.ViewDataBinding.<NcArouterDialogIbCouponBinding>inflateInternal(inflater, com.cylavik.nc.arouter.R.layout.nc_arouter_dialog_ib_coupon, null, false, bindingComponent);
    }
}
