/*
 * Holds a car's discount section as parsed by Gson: promotions, coupons, a car title, a consult
 * block, advice info and special-price info. The transient discountItemModels list is not parsed;
 * it can hold DiscountItemModel rows that wrap entries of these lists.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.detail.widegt.consultwidget.model.ConsultModel;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;
import java.util.List;

public class DiscountModel implements Serializable {
    public static class PromotionsBean implements Serializable {
        @SerializedName("id")
        public int id;

        /**
         * The JSON key "name" fills the field title, here and in CouponsBean.
         */
        @SerializedName("name")
        public String title;

        @SerializedName("desc")
        public String desc;

        @SerializedName("link")
        public String link;

        @SerializedName("descHtml")
        public String descHtml;

        @SerializedName("mti")
        public MTIModel mti;
    }

    public static class SpecialPriceInfo implements Serializable {
        @SerializedName(value = "leftIcon")
        public String leftIcon;

        @SerializedName(value = "priceDesc")
        public String priceDesc;
    }

    public static class AdviceInfo implements Serializable {
        @SerializedName("title")
        public String title;

        @SerializedName("buttonText")
        public String buttonText;

        @SerializedName("buttonLink")
        public String buttonLink;
    }

    public static class CouponsBean implements Serializable {
        @SerializedName("id")
        public int id;

        @SerializedName("name")
        public String title;

        /**
         * Amounts such as buyAmount, price and priceCount are kept as text, not numbers.
         */
        @SerializedName("buyAmount")
        public String buyAmount;

        @SerializedName("during")
        public String during;

        @SerializedName("price")
        public String price;

        @SerializedName("priceCount")
        public String priceCount;

        @SerializedName("instructionLink")
        public String instructionLink;

        @SerializedName("instructionText")
        public String instructionText;

        @SerializedName("rule")
        public String rule;

        @SerializedName("subRule")
        public String subRule;

        @SerializedName("type")
        public int type;

        /**
         * An integer flag that isCouponReceived reads.
         */
        @SerializedName("isReceived")
        public int isReceived;

        /**
         * The JSON key "receiveText" fills buttonText.
         */
        @SerializedName("receiveText")
        public String buttonText;

        @SerializedName("needBuy")
        public int needBuy;

        @SerializedName("paymentLink")
        public String paymentLink;

        @SerializedName("mti")
        public MTIModel mti;

        @SerializedName("tagImageUrl")
        public String tagImageUrl;

        /**
         * Returns true only when isReceived is exactly 1. A value of 0, a missing key (which
         * leaves 0), or any other value such as 2 gives false.
         */
        public boolean isCouponReceived() {
            return isReceived == 1;
        }
    }

    @SerializedName("promotions")
    public List<PromotionsBean> promotions;

    @SerializedName("coupons")
    public List<CouponsBean> coupons;

    @SerializedName("carTitle")
    public String carTitle;

    @SerializedName("consult")
    public ConsultModel consult;

    @SerializedName("adviceInfo")
    public AdviceInfo adviceInfo;

    @SerializedName("specialPriceInfo")
    public SpecialPriceInfo specialPriceInfo;

    /**
     * The transient modifier keeps this field out of both Gson parsing and Java serialization. It
     * is null after parsing and after a serialization round trip until code assigns it.
     */
    public transient List<DiscountItemModel> discountItemModels;
}
