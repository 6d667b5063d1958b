package com.cylavik.nc.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.mine.network.model.OrderStatusInSaleModel;

/**
 * One row of the order's "more" popup: the button's title in its colours.
 */
public abstract class NcMineItemMorePopupLayoutBinding extends ViewDataBinding {

    @Bindable
    protected OrderStatusInSaleModel.VoData.BtnBean mBtn;

    @NonNull
    public final TextView titleView;

    protected NcMineItemMorePopupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setBtn(@Nullable OrderStatusInSaleModel.VoData.BtnBean btn);
}
