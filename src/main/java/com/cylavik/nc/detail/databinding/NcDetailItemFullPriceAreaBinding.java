package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.cylavik.nc.detail.subpage.fullpricenew.model.FullPriceDetailModel;
import com.cylavik.nc.detail.R;

/**
 * Binding of nc_detail_item_full_price_area: the views and variables that NcDetailItemFullPriceAreaBindingImpl binds.
 */
public abstract class NcDetailItemFullPriceAreaBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvOperator;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSubPrice;

    @Bindable
    protected FullPriceDetailModel.PriceItem priceItem;

    @Bindable
    protected int position;

    @Bindable
    protected boolean selected;

    protected NcDetailItemFullPriceAreaBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout itemLayout
            , LinearLayout priceLayout
            , TextView tvTitle
            , TextView tvOperator
            , TextView tvPrice
            , TextView tvSubPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.priceLayout = priceLayout;
        this.tvTitle = tvTitle;
        this.tvOperator = tvOperator;
        this.tvPrice = tvPrice;
        this.tvSubPrice = tvSubPrice;
    }

    public abstract void setItem(@Nullable FullPriceDetailModel.PriceItem priceItem);

    @Nullable
    public FullPriceDetailModel.PriceItem getPriceItem() {
        return priceItem;
    }

    public abstract void setVisibility(@Nullable int position);

    @Nullable
    public int getPosition() {
        return position;
    }

    public abstract void setIsNormal(@Nullable boolean selected);

    @Nullable
    public boolean getSelected() {
        return selected;
    }

    @NonNull
    public static NcDetailItemFullPriceAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_item_full_price_area, root, attachToRoot);
    }

    @NonNull
    public static NcDetailItemFullPriceAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_item_full_price_area, null, false);
    }

    public static NcDetailItemFullPriceAreaBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
