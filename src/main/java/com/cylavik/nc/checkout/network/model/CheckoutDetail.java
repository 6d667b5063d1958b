/*
 * Gson model of the checkout answer: amounts, split rules, payment methods and car and stock text,
 * plus two transient UI flags that Gson neither reads nor writes. The class has a no-argument
 * constructor, so fields missing from the JSON keep their initial values.
 */
package com.cylavik.nc.checkout.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CheckoutDetail {
    @SerializedName("need_to_pay")
    public double needToPay = 0;

    @SerializedName("is_splitable")
    public int isSplitable = 0;

    @SerializedName("min_payment")
    public double minPayment = 0;

    @SerializedName("payment_method")
    public List<PaymentMethod> paymentMethodList = new ArrayList<>();

    @SerializedName("pos_method")
    public PaymentMethod posMethod;

    @SerializedName("car_info")
    public String carInfo;

    @SerializedName("stock_info")
    public String stockInfo;

    public transient boolean needRefreshPage = true;

    /**
     * True only when splitting is enabled (isSplitable is 1) and the amount due exceeds the
     * minimum. For example, 500 due against a 100 minimum gives true, while 100 against 100 gives
     * false.
     */
    public boolean isSplitPayable() {
        return isSplitable == 1 && needToPay > minPayment;
    }

    /**
     * Selects the first payment method when none of the list is selected yet.
     */
    public void selectFirstMethod() {
        // A payment_method sent as null replaces the initial empty list, hence the null check.
        if (paymentMethodList == null || paymentMethodList.isEmpty()) {
            return;
        }
        for (PaymentMethod method : paymentMethodList) {
            if (method.selected) {
                return;
            }
        }
        paymentMethodList.get(0).selected = true;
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

    public static class PaymentMethod {
        @SerializedName("name")
        public String name;

        @SerializedName("type")
        public int type;

        @SerializedName("info")
        public String info;

        public transient boolean selected = false;
    }
}
