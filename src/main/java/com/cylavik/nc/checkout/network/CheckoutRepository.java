/*
 * Gives subclasses the checkout API service held by the shared CheckoutRequest.
 */
package com.cylavik.nc.checkout.network;

public class CheckoutRepository {
    protected CheckoutApiService apiService = CheckoutRequest.getDefaultTimeout().getCheckoutApiService();
}
