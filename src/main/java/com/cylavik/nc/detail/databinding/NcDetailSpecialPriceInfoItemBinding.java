/*
 * Declares the special-price row binding: a root layout and an icon view, plus a bindable
 * SpecialPriceInfo that the concrete subclass binds.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.detail.network.model.DiscountModel;

public abstract class NcDetailSpecialPriceInfoItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final SimpleDraweeView iconView;
    /**
     * Protected so the concrete bind pass can read the value its setter stores.
     */
    @Bindable
    protected DiscountModel.SpecialPriceInfo mPriceInfo;

    protected NcDetailSpecialPriceInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  RelativeLayout rootLayout, SimpleDraweeView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
    }

    /**
     * Implemented by the concrete binding and reached through setVariable under BR.priceInfo.
     */
    public abstract void setPriceInfo(@Nullable DiscountModel.SpecialPriceInfo PriceInfo);

}
