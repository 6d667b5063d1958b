/*
 * Gson model of the payment creation response: a status, a payment type, one gateway block per
 * channel and an optional error popup. getPayCenterOrderId uses type to choose which gateway block
 * holds the order id that is later used to query the payment status.
 */
package com.cylavik.nc.checkout.network.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.network.model.popup.PopResponse;

/**
 * 创建支付
 */
public class CreatePaymentResult {

    /**
     * 状态
     */
    @SerializedName("status")
    public int status;

    /**
     * 支付方式
     */
    @SerializedName("type")
    public int type;

    /**
     * 微信支付网关信息
     */
    @SerializedName("weixin_gateway_response")
    public GatewayResponse weixinGatewayResponse;

    /**
     * Read by getPayCenterOrderId when type is 2.
     */
    @SerializedName("alipay_gateway_response")
    public GatewayResponse alipayGatewayResponse;

    /**
     * POS机支付
     */
    @SerializedName("pos_gateway_response")
    public PopResponse posGatewayResponse;

    /**
     * 错误弹窗
     */
    @SerializedName("error_pop")
    public PopResponse errorPop;

    /**
     * Type 1 reads the weixin gateway and type 2 the alipay gateway. Any other type, including a
     * POS payment, or a missing gateway block returns "". A gateway block without an id returns
     * null.
     */
    public String getPayCenterOrderId() {
        GatewayResponse response = null;
        if (type == 1) {
            response = weixinGatewayResponse;
        } else if (type == 2) {
            response = alipayGatewayResponse;
        }
        if (response != null) {
            return response.payCenterOrderId;
        }
        return "";
    }

    @Override
    public String toString() {
        return "CreatePaymentResult{" +
                "status=" + status +
                ", type=" + type +
                ", weixinGatewayResponse=" + weixinGatewayResponse +
                ", alipayGatewayResponse=" + alipayGatewayResponse +
                ", posGatewayResponse=" + posGatewayResponse +
                ", errorPop=" + errorPop +
                '}';
    }

    /**
     * Shared shape of the weixin and alipay gateway blocks; gatewayResponse is kept as a raw
     * string.
     */
    public static class GatewayResponse {

        @SerializedName("gateway_response")
        public String gatewayResponse;

        @SerializedName("pay_center_order_id")
        public String payCenterOrderId;
    }

    /**
     * 微信支付下单返回的网关信息
     */
    public static class WechatPayParams {
        @SerializedName("appId")
        public String appId;

        @SerializedName("partnerId")
        public String partnerId;

        @SerializedName("prepayId")
        public String prepayId;

        /**
         * package is a Java keyword, so this JSON key is mapped onto packageValue.
         */
        @SerializedName("package")
        public String packageValue;

        @SerializedName("nonceStr")
        public String nonceStr;

        @SerializedName("timeStamp")
        public String timeStamp;

        @SerializedName("sign")
        public String sign;
    }
}
