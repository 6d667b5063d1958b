package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.network.model.FinanceDetailModel;

/**
 * Binding of nc_detail_item_full_price_right: the right column of a full-price row (its html title and value), which
 * the full-price component's right item type fills from a content item.
 */
public abstract class NcDetailItemFullPriceRightBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView valueView;

    @Bindable
    protected FinanceDetailModel.ContentItemBean contentItem;

    protected NcDetailItemFullPriceRightBinding(Object bindingComponent, View root, int localFieldCount, Guideline guideline,
            TextView titleView, TextView valueView) {
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    public abstract void setContentItem(@Nullable FinanceDetailModel.ContentItemBean contentItem);

    @NonNull
    public static NcDetailItemFullPriceRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_item_full_price_right, root, attachToRoot);
    }
}
