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
 * Binding of nc_detail_item_promotion: a promotion of the promotion module (its styled text is set by the adapter).
 */
public abstract class NcDetailItemPromotionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView contentText;

    @Bindable
    protected com.cylavik.nc.detail.network.model.PromotionModel.PromotionListBean mPromotionListBean;

    protected NcDetailItemPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
    }

    public abstract void setPromotionListBean(@Nullable com.cylavik.nc.detail.network.model.PromotionModel.PromotionListBean promotionListBean);

    @Nullable
    public com.cylavik.nc.detail.network.model.PromotionModel.PromotionListBean getPromotionListBean() {
        return mPromotionListBean;
    }

    @NonNull
    public static NcDetailItemPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_item_promotion, root, attachToRoot);
    }

    @NonNull
    public static NcDetailItemPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_item_promotion, null, false);
    }

    public static NcDetailItemPromotionBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
