/*
 * Base for a payment channel: pay passes the request and listener unchanged to the subclass's
 * handlePay.
 */
package tech.cylavik.component.gpay;

import tech.cylavik.component.gpay.model.BasePayReq;

/**
 * Base pay way
 */
public abstract class BasePay<T extends BasePayReq> {

    protected void pay(T request, PayListener listener) {
        handlePay(request, listener);
    }

    protected abstract void handlePay(T request, PayListener listener);
}
