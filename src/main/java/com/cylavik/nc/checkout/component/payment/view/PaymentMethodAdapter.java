/*
 * Binds each payment method into a nc_checkout_item_payment_method row by data binding.
 */
package com.cylavik.nc.checkout.component.payment.view;

import android.content.Context;

import com.cylavik.nc.checkout.R;
import com.cylavik.nc.checkout.databinding.NcCheckoutItemPaymentMethodBinding;
import com.cylavik.nc.checkout.network.model.CheckoutDetail;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

/**
 * 支付方式适配器
 */
public class PaymentMethodAdapter extends SingleTypeAdapter<CheckoutDetail.PaymentMethod> {

    public PaymentMethodAdapter(Context context) {
        super(context, R.layout.nc_checkout_item_payment_method);
    }

    @Override
    protected void convert(ViewHolder holder, CheckoutDetail.PaymentMethod item, int position) {
        // Stores the item on the holder so that code holding the holder can read it back.
        holder.setTag(item);
        ((NcCheckoutItemPaymentMethodBinding) holder.getBinding()).setPaymentMethod(item);
        // Applies the binding at once rather than on the next frame, so a recycled row shows the
        // new item straight away.
        holder.getBinding().executePendingBindings();
    }
}
