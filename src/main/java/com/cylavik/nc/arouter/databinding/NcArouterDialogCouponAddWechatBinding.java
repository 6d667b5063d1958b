/*
 * Abstract binding for the coupon popup layout: it holds eight public view references and two
 * bindable variables, a popup bean and a click listener. A subclass supplies the setters and the
 * binding logic. The static inflate methods create the binding from the
 * nc_arouter_dialog_coupon_add_wechat layout.
 */
package com.cylavik.nc.arouter.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.arouter.R;

public abstract class NcArouterDialogCouponAddWechatBinding
        extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Guideline couponLine;
    @NonNull
    public final android.widget.ImageView closeIcon;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView qrCodeImage;
    @NonNull
    public final android.widget.TextView copyButton;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView tipText;
    @NonNull
    public final android.widget.TextView wechatIdText;
    /**
     * Protected so the subclass can read them during a binding pass; they should change only
     * through the abstract setters, which also record a dirty bit.
     */
    @Bindable
    protected com.cylavik.nc.core.network.wechat.model.WeChatDialogModel.WeChatDialogPopupWindowBean mPopupWindowBean;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * The subclass has already resolved these views from its bindings array; this constructor only
     * stores them.
     */
    protected NcArouterDialogCouponAddWechatBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.Guideline couponLine
            , android.widget.ImageView closeIcon
            , com.facebook.drawee.view.SimpleDraweeView qrCodeImage
            , android.widget.TextView copyButton
            , android.widget.TextView subtitleText
            , android.widget.TextView titleText
            , android.widget.TextView tipText
            , android.widget.TextView wechatIdText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponLine = couponLine;
        this.closeIcon = closeIcon;
        this.qrCodeImage = qrCodeImage;
        this.copyButton = copyButton;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.tipText = tipText;
        this.wechatIdText = wechatIdText;
    }

    public abstract void setPopupWindowBean(@Nullable com.cylavik.nc.core.network.wechat.model.WeChatDialogModel.WeChatDialogPopupWindowBean PopupWindowBean);

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

    @NonNull
    public static NcArouterDialogCouponAddWechatBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default DataBindingComponent, which is null when none has been
        // set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instead of LayoutBinderFactory.
     */
    @Deprecated
    @NonNull
    public static NcArouterDialogCouponAddWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToParent false, so the caller must add the root
        // view itself; the cast relies on this layout producing a binding of this type.
        return (NcArouterDialogCouponAddWechatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nc_arouter_dialog_coupon_add_wechat, null, false, bindingComponent);
    }
}
