package com.cylavik.nc.checkout.network;

import com.cylavik.nc.checkout.network.model.CheckoutDetail;
import com.cylavik.nc.checkout.network.model.CreatePaymentResult;
import com.cylavik.nc.checkout.network.model.PaymentStatus;

import common.core.network.Model;

import java.util.Map;

import retrofit2.Call;
import retrofit2.a.c;
import retrofit2.a.e;
import retrofit2.a.f;
import retrofit2.a.o;
import retrofit2.a.t;
import retrofit2.a.u;

/**
 * 支付相关接口
 */
public interface PaymentApi {

    /**
     * Every endpoint takes the same params map. PaymentStatusLoader swaps a null map for an empty
     * one before calling.
     */
    @f(a = "payment/checkout")
    Call<Model<CheckoutDetail>> fetchCheckout(@u Map<String, String> params);

    /**
     * createPayment sends type and amount as separate annotated arguments alongside the shared
     * params.
     */
    @e
    @o(a = "payment/create")
    Call<Model<CreatePaymentResult>> createPayment(@u Map<String, String> params,
                                                   @c(a = "type") int type,
                                                   @c(a = "amount") double amount);

    @f(a = "payment/status")
    Call<Model<PaymentStatus>> fetchPaymentStatus(@u Map<String, String> params,
                                                  @t(a = "pay_center_order_id") String orderId);
}
