/*
 * Retrofit endpoint that issues GET payment/checkout, sends each map entry as a query parameter
 * and answers with a Model-wrapped CheckoutDetail.
 */
package com.cylavik.nc.checkout.network;

import com.cylavik.nc.checkout.network.model.CheckoutDetail;

import common.core.network.Model;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface CheckoutApiService {
    @GET("payment/checkout")
    Call<Model<CheckoutDetail>> fetchCheckoutDetail(@QueryMap Map<String, String> param);
}
