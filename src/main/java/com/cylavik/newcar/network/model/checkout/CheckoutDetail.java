/*
 * Gson model of the checkout data: the amount due, car and stock text, whether payment may be
 * split, and the payment options. After parsing, preHandleData keeps only the WeChat and Alipay
 * entries in paymentMethodList and marks the first remaining entry as selected. The POS option is
 * held separately in posMethod.
 */
package com.cylavik.newcar.network.model.checkout;

import com.google.gson.annotations.SerializedName;
import com.cylavik.newcar.utils.ListUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CheckoutDetail {

    @SerializedName("need_to_pay")
    public double needToPay = 0;
    @SerializedName("car_info")
    public String carInfo;
    @SerializedName("stock_info")
    public String stockInfo;
    /**
     * 是否可拆付
     * 0，不可拆分付款
     * 1，可拆分付款
     */
    @SerializedName("is_splitable")
    public int isSplitable = NON_SPLITABLE;
    // 最小付款金额
    @SerializedName("min_payment")
    public double minPayment = 0;

    @SerializedName("payment_method")
    public List<PaymentMethod> paymentMethodList = new ArrayList<>();
    public static final int NON_SPLITABLE = 0;
    public static final int SPLITABLE = 1;
    /**
     * 预约POS机支付
     */
    @SerializedName("pos_method")
    public PaymentMethod posMethod;
    /**
     * 是否需要刷新页面
     */
    public transient boolean needRefreshPage = true;

    /**
     * Splitting needs the flag set to SPLITABLE and an amount strictly above the minimum.
     * needToPay 5000 with minPayment 1000 allows it; 1000 with 1000 does not.
     */
    public boolean canSplitPayment() {
        return isSplitable == SPLITABLE && needToPay > minPayment;
    }

    /**
     * Filtering runs before selection, so the pre-selected entry is a WeChat or Alipay method. If
     * no entry remains, nothing is selected.
     */
    public void preHandleData() {
        removeInvalidData();
        if (!ListUtils.isEmpty(paymentMethodList)) {
            paymentMethodList.get(0).isSelect = true;
        }
    }

    private void removeInvalidData() {
        if (ListUtils.isEmpty(paymentMethodList)) {
            return;
        }
        // Entries are removed through the iterator, so the list can shrink inside the loop without
        // a ConcurrentModificationException.
        Iterator<PaymentMethod> iterator = paymentMethodList.iterator();
        while (iterator.hasNext()) {
            PaymentMethod method = iterator.next();
            if (method.isValidInList()) {
                continue;
            } else {
                iterator.remove();
            }
        }
    }

    public static class PaymentMethod {

        @SerializedName("type")
        public int type;
        @SerializedName("name")
        public String name;
        @SerializedName("info")
        public String info;

        /**
         * Marked transient so Gson neither reads nor writes this client-side selection flag.
         */
        public transient boolean isSelect = false;
        public static final int WECHAT = 1, ALIPAY = 2, RESERVATION_POS = 3;

        public boolean isValidInList() {
            return this.type == WECHAT || this.type == ALIPAY;
        }

    }

    @Override
    public String toString() {
        return "CheckoutDetail{" +
                "needToPay=" + needToPay +
                ", carInfo='" + carInfo + '\'' +
                ", stockInfo='" + stockInfo + '\'' +
                ", isSplitable=" + isSplitable +
                ", minPayment=" + minPayment +
                ", paymentMethodList=" + paymentMethodList +
                ", posMethod=" + posMethod +
                ", needRefreshPage=" + needRefreshPage +
                '}';
    }

}
