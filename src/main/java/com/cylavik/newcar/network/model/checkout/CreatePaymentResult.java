/*
 * Gson model of the server's reply to a create-payment request. status separates success
 * (STATUS_OK) from failure (STATUS_ERROR), and type says which payment channel applies. Each
 * channel has its own gateway object carrying its payload, and PopResponse is used both for POS
 * data and for the error popup. getPayCenterOrderId picks the gateway that matches type.
 */
package com.cylavik.newcar.network.model.checkout;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.network.model.popup.PopResponse;

/**
 * 创建支付后获取的字段. 存在两种返回状态 根据status判断
 */
public class CreatePaymentResult {
    @SerializedName("status")
    public int status;

    @SerializedName("type")
    public int type;

    @SerializedName("weixin_gateway_response")
    public GatewayResponse weixinGatewayResponse;

    @SerializedName("alipay_gateway_response")
    public GatewayResponse alipayGatewayResponse;

    /**
     * POS机支付数据返回
     */
    @SerializedName("pos_gateway_response")
    public PopResponse posGatewayResponse;

    //预约POS机支付错误信息结构
    @SerializedName("error_pop")
    public PopResponse errorPop;

    public static final int STATUS_OK = 0;      //具体的支付地址信息
    public static final int STATUS_ERROR = 1;   //失败信息提示

    public static class GatewayResponse {
        // 支付参数（type为1时是微信返回的支付参数，type为2时是支付宝的）
        @SerializedName("gateway_response")
        public String gatewayResponse;

        @SerializedName("pay_center_order_id")
        public String payCenterOrderId;

    }

    /**
     * The field names follow the WeChat Pay app request keys. package is a Java keyword, so that
     * key maps to packageValue.
     */
    public static class WeixinGatewayResponse {
        @SerializedName("timeStamp")
        public String timeStamp;

        @SerializedName("sign")
        public String sign;

        @SerializedName("partnerId")
        public String partnerId;

        @SerializedName("prepayId")
        public String prepayId;

        @SerializedName("nonceStr")
        public String nonceStr;

        @SerializedName("appId")
        public String appId;

        @SerializedName("package")
        public String packageValue;
    }

    /**
     * 支付过程中app内部获取的pay_center_order_id
     */
    public String getPayCenterOrderId() {
        // Only WECHAT and ALIPAY map to a gateway here. Any other type, including RESERVATION_POS,
        // or a gateway object that is absent gives an empty string rather than null.
        GatewayResponse gatewayResponse = null;
        if (type == CheckoutDetail.PaymentMethod.WECHAT) {
            gatewayResponse = weixinGatewayResponse;
        } else if (type == CheckoutDetail.PaymentMethod.ALIPAY) {
            gatewayResponse = alipayGatewayResponse;
        }
        return gatewayResponse != null ? gatewayResponse.payCenterOrderId : "";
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
}
