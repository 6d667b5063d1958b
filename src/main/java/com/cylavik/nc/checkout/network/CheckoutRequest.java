/*
 * Keeps its instance in a Singleton whose create builds it through createRequest and the private
 * constructor, where createService turns CheckoutApiService into a callable service.
 * getDefaultTimeout returns the instance held there, and getCheckoutApiService hands out the
 * service built once in the constructor. Converter factories come unchanged from the parent.
 */
package com.cylavik.nc.checkout.network;

import com.cylavik.nc.core.network.XBaseRequest;

import common.core.base.Singleton;

import java.util.List;

import retrofit2.Converter;

public class CheckoutRequest extends XBaseRequest {
    private static final Singleton<CheckoutRequest> singleton = new Singleton<CheckoutRequest>() {
        @Override
        protected CheckoutRequest create() {
            return createRequest();
        }

        protected CheckoutRequest createRequest() {
            return new CheckoutRequest();
        }
    };

    private CheckoutApiService checkoutApiService;

    private CheckoutRequest() {
        checkoutApiService = createService(CheckoutApiService.class);
    }

    @Override
    protected List<Converter.Factory> getConverterFactory() {
        return super.getConverterFactory();
    }

    public static CheckoutRequest getDefaultTimeout() {
        return singleton.get();
    }

    public CheckoutApiService getCheckoutApiService() {
        return checkoutApiService;
    }

}
