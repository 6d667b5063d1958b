/*
 * Declares the binding for one in-sale order button: a single TextView handle, plus the bindable
 * button bean that setBtnItem feeds in.
 */
package com.cylavik.nc.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.mine.network.model.OrderStatusInSaleModel;

public abstract class NcMineItemInSaleButtonLayoutBinding extends ViewDataBinding {
    /**
     * The last bean given to setBtnItem. Its title is the text the button shows.
     */
    @Bindable
    protected OrderStatusInSaleModel.VoData.BtnBean mBtnItem;

    @NonNull
    public final TextView button;

    protected NcMineItemInSaleButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView button
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    public abstract void setBtnItem(@Nullable OrderStatusInSaleModel.VoData.BtnBean btnItem);

}
