/*
 * Holds a payment's progress state together with message texts and the paid, total and pending
 * amounts.
 */
package com.cylavik.nc.core.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * 支付成功信息
 */
public class PaymentStatus {

    /**
     * 进度条状态 0：结束，1：开始, 2: 进行中，3：完成(定金+尾款), 4：完成定金
     */
    @SerializedName("status")
    public int status;

    /**
     * 提示语
     */
    @SerializedName("info")
    public String info;

    /**
     * 详细说明
     */
    @SerializedName("content")
    public String content;

    /**
     * 已支付
     */
    @SerializedName("paid")
    public double paid = 0;

    /**
     * 总金额
     */
    @SerializedName("total")
    public double total = 0;

    /**
     * 待支付
     */
    @SerializedName("need_pay")
    public double needPay = 0;

    /**
     * Only states 0 (ended) and 3 (deposit plus balance complete) count as finished; state 4
     * (deposit only) does not.
     */
    public boolean isFinished() {
        return status == 0
                || status == 3;
    }

    /**
     * Advances status one step: 3 becomes 0, 4 becomes 3, and every other value, including 0, 1
     * and 2, becomes 2. Starting from 4, two calls reach 0, and a third call gives 2.
     */
    public void nextStatus() {
        switch (status) {
            case 3:
                status = 0;
                break;
            case 4:
                status = 3;
                break;
            default:
                status = 2;
                break;
        }
    }

    @Override
    public String toString() {
        return "PaymentStatus{"
                + "status=" + status
                + ", info='" + info + '\''
                + ", content='" + content + '\''
                + ", paid=" + paid
                + ", total=" + total
                + ", needPay=" + needPay
                + '}';
    }
}
