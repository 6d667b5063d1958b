/*
 * Gson model of the payment-confirmation reply. Its status code decides the client's next step,
 * and it also carries info and content text plus the paid, total and need_pay amounts.
 */
package com.cylavik.newcar.network.model.checkout;

import com.google.gson.annotations.SerializedName;

/**
 * 确认支付后的状态 用以判断后续的操作步骤
 */
public class PaymentStatus {
    @SerializedName("status")
    public int status;

    @SerializedName("info")
    public String info;

    @SerializedName("content")
    public String content;

    @SerializedName("paid")
    public double paid = 0;

    @SerializedName("total")
    public double total = 0;

    @SerializedName("need_pay")
    public double needPay = 0;

    public static final int STATUS_ALL_FINISH = 0;
    public static final int STATUS_PART_FINISH = 1;
    public static final int STATUS_EXCEPTION = 2;
    public static final int STATUS_FAIL = 3;

    /**
     * 唯一真确信号判断, 不需要再管服务端返回的所谓paid need_pay total
     */
    public boolean hasConfirmResult() {
        // Full, partial and failed payments count as final answers. STATUS_EXCEPTION or any
        // unlisted code returns false.
        return status == STATUS_ALL_FINISH ||
                status == STATUS_PART_FINISH ||
                status == STATUS_FAIL;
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
