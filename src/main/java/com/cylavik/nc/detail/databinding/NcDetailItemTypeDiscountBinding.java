package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.R;

/**
 * Binding of nc_detail_item_type_discount: a promotion row of the discount dialog, title, description and the divider under the last one.
 */
public abstract class NcDetailItemTypeDiscountBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout container;

    @Bindable
    protected com.cylavik.nc.detail.network.model.DiscountModel.PromotionsBean mPromotionBean;

    @Bindable
    protected boolean mVisible;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    protected NcDetailItemTypeDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setPromotionBean(@Nullable com.cylavik.nc.detail.network.model.DiscountModel.PromotionsBean promotionBean);

    @Nullable
    public com.cylavik.nc.detail.network.model.DiscountModel.PromotionsBean getPromotionBean() {
        return mPromotionBean;
    }

    public abstract void setVisible(@Nullable boolean visible);

    @Nullable
    public boolean getVisible() {
        return mVisible;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static NcDetailItemTypeDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NcDetailItemTypeDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NcDetailItemTypeDiscountBinding>inflateInternal(inflater, R.layout.nc_detail_item_type_discount, root, attachToRoot, component);
    }

    @NonNull
    public static NcDetailItemTypeDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcDetailItemTypeDiscountBinding bind(@NonNull View view) {
        return (NcDetailItemTypeDiscountBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nc_detail_item_type_discount);
    }
}
