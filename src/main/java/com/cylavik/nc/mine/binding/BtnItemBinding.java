/*
 * Abstract binding for a row that exposes one title TextView and holds the BtnBean item that the
 * concrete setItem stores and writes into that view.
 */
package com.cylavik.nc.mine.binding;

import android.databinding.ViewDataBinding;

import com.cylavik.nc.mine.network.model.OrderStatusInSaleModel;

public abstract class BtnItemBinding extends ViewDataBinding {
    protected OrderStatusInSaleModel.VoData.BtnBean item;
    public final android.widget.TextView titleView;

    protected BtnItemBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setItem(OrderStatusInSaleModel.VoData.BtnBean item);
}
