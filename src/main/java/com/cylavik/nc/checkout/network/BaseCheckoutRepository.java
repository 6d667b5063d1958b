/*
 * Base for checkout repositories that gives each subclass the shared PaymentApi from the
 * CheckoutService singleton.
 */
package com.cylavik.nc.checkout.network;

/**
 * 支付流程接口
 */
public class BaseCheckoutRepository {

    protected PaymentApi api;

    public BaseCheckoutRepository() {
        api = CheckoutService.getInstance().getService();
    }
}
