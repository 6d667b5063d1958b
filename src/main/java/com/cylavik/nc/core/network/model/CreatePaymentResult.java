package com.cylavik.nc.core.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * 创建支付订单结果
 */
public class CreatePaymentResult {
    @SerializedName("orderId")
    public String orderId;
    @SerializedName("appId")
    public String appId;
    @SerializedName("orderType")
    public String orderType;
    @SerializedName("requestSn")
    public String requestSn;

    @Override
    public String toString() {
        return "CreatePaymentResult{" +
                "orderId='" + orderId + '\'' +
                ", appId='" + appId + '\'' +
                ", orderType='" + orderType + '\'' +
                ", requestSn='" + requestSn + '\'' +
                '}';
    }
}
