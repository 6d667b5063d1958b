/*
 * Renders CheckoutDetail.PaymentMethod items into recycler view rows through data binding.
 */
package com.cylavik.newcar.modules.checkout.component.payment.view;

import android.content.Context;

import com.cylavik.nc.checkout.databinding.NcCheckoutItemPaymentMethodBinding;
import com.cylavik.nc.checkout.network.model.CheckoutDetail;
import com.cylavik.newcar.R;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

/**
 * Binds one PaymentMethod per row of nc_checkout_item_payment_method.
 */
public class PaymentMethodAdapter extends SingleTypeAdapter<CheckoutDetail.PaymentMethod> {


    public PaymentMethodAdapter(Context context) {
        super(context, R.layout.nc_checkout_item_payment_method);
    }

    @Override
    protected void convert(ViewHolder viewHolder, CheckoutDetail.PaymentMethod data, int position) {
        viewHolder.setItem(data);

        ((NcCheckoutItemPaymentMethodBinding) viewHolder.getBinding()).setPaymentMethod(data);
        // Applies the new payment method right away, so a recycled row does not briefly show the
        // previous item's values.
        viewHolder.getBinding().executePendingBindings();
    }
}
