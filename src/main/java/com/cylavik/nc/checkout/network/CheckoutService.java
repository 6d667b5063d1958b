/*
 * Lazily created singleton that builds the Retrofit PaymentApi once, through
 * AppBaseRequest.createService, and hands it to every caller.
 */
package com.cylavik.nc.checkout.network;

import com.cylavik.nc.core.network.AppBaseRequest;

import common.core.base.LazySingleton;

import java.util.List;

import retrofit2.Converter;

public class CheckoutService extends AppBaseRequest {

    private PaymentApi service;
    /**
     * LazySingleton creates the instance on the first get(). The private constructor then builds
     * the PaymentApi once, so all repositories share it.
     */
    private static final LazySingleton<CheckoutService> singletonHolder = new LazySingleton<CheckoutService>() {
        @Override
        protected CheckoutService create() {
            return new CheckoutService();
        }
    };

    private CheckoutService() {
        service = createService(PaymentApi.class);
    }

    /**
     * Keeps the parent's converter factories unchanged.
     */
    @Override
    protected List<Converter.Factory> getConverterFactory() {
        return super.getConverterFactory();
    }

    public static CheckoutService getInstance() {
        return singletonHolder.get();
    }

    public PaymentApi getService() {
        return service;
    }
}
