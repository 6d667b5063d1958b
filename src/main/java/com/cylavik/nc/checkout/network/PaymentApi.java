/*
 * Retrofit declaration of three payment endpoints. Each takes a map of common query parameters
 * plus its own arguments and returns a Call whose body is wrapped in Model.
 */
package com.cylavik.nc.checkout.network;

import com.cylavik.nc.checkout.network.model.CheckoutDetail;
import com.cylavik.nc.checkout.network.model.CreatePaymentResult;
import com.cylavik.nc.checkout.network.model.PaymentStatus;

import common.core.network.Model;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 支付相关接口
 */
public interface PaymentApi {

    @GET("payment/checkout")
    Call<Model<CheckoutDetail>> fetchCheckout(@QueryMap Map<String, String> params);

    /**
     * type and amount go into the form-encoded body, while the params map stays in the query
     * string.
     */
    @FormUrlEncoded
    @POST("payment/create")
    Call<Model<CreatePaymentResult>> createPayment(@QueryMap Map<String, String> params,
                                                   @Field("type") int type,
                                                   @Field("amount") double amount);

    /**
     * orderId is sent as pay_center_order_id, which is the value
     * CreatePaymentResult.getPayCenterOrderId reads from a gateway response.
     */
    @GET("payment/status")
    Call<Model<PaymentStatus>> fetchPaymentStatus(@QueryMap Map<String, String> params,
                                                  @Query("pay_center_order_id") String orderId);
}
