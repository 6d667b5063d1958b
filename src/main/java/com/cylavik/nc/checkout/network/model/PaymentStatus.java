/*
 * Gson model of the payment status response. status decides which action PaymentStatusView takes
 * on a click, and the amounts default to 0 when the JSON omits them.
 */
package com.cylavik.nc.checkout.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * 支付状态
 */
public class PaymentStatus {

    /**
     * 状态
     */
    @SerializedName("status")
    public int status;

    /**
     * 结果描述信息
     */
    @SerializedName("info")
    public String info;

    /**
     * 展示内容
     */
    @SerializedName("content")
    public String content;

    /**
     * 已支付金额
     */
    @SerializedName("paid")
    public double paid = 0;

    /**
     * 订单总金额
     */
    @SerializedName("total")
    public double total = 0;

    /**
     * 需要支付的金额
     */
    @SerializedName("need_pay")
    public double needPay = 0;

    /**
     * Statuses 0, 1 and 3 count as in progress. Status 2 and any other value do not.
     */
    public boolean isInProgress() {
        return status == 0 || status == 1 || status == 3;
    }

    @Override
    public String toString() {
        return "PaymentStatus{" +
                "status=" + status +
                ", info='" + info + '\'' +
                ", content='" + content + '\'' +
                ", paid=" + paid +
                ", total=" + total +
                ", needPay=" + needPay +
                '}';
    }
}
