/*
 * Gson mapping of a similar car popup: titles, a ConfigInfo with the current color and all color
 * records, a plain colorList of strings, and the similar car entries, each with a car id, a link
 * and a product id. It also has two MTIModel slots, mti and popMti. ConfigInfo, each color record
 * and each SimilarCar also carry their own MTIModel.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;
import java.util.List;

/**
 * 相似车型弹窗数据实体类
 */
public class SimilarCarModel implements Serializable {

    @SerializedName("popTitle")
    public String popTitle;
    @SerializedName("carTitle")
    public String carTitle;
    @SerializedName("configInfo")
    public ConfigInfo configInfo;
    @SerializedName("mti")
    public MTIModel mti;
    @SerializedName("popMti")
    public MTIModel popMti;
    @SerializedName("similarCarList")
    public List<SimilarCar> similarCarList;
    /**
     * colorList holds bare strings and is separate from ConfigInfo's colorInfoList records.
     */
    @SerializedName("colorList")
    public List<String> colorList;

    public static class ConfigInfo implements Serializable {
        /**
         * currentColor is a full ColorInfoList record of the same type as the colorInfoList
         * entries, not an index into that list.
         */
        @SerializedName("currentColor")
        public ColorInfoList currentColor;
        @SerializedName("colorInfoList")
        public List<ColorInfoList> colorInfoList;
        /**
         * colorNum and totalSku are strings, so they display as received but need parsing before
         * any arithmetic.
         */
        @SerializedName("colorNum")
        public String colorNum;
        @SerializedName("totalSku")
        public String totalSku;
        @SerializedName("paramsText")
        public String paramsText;
        @SerializedName("paramsLink")
        public String paramsLink;
        @SerializedName("mti")
        public MTIModel mti;
    }

    public static class ColorInfoList implements Serializable {
        @SerializedName("maodouPriceHtml")
        public String maodouPriceHtml;
        @SerializedName("priceForCoupon")
        public String priceForCoupon;
        @SerializedName("carImage")
        public String carImage;
        @SerializedName("allowancePlan")
        public String allowancePlan;
        @SerializedName("colorText")
        public String colorText;
        @SerializedName("colorString")
        public String colorString;
        @SerializedName("carColorId")
        public String carColorId;
        @SerializedName("skuIdSecret")
        public String skuIdSecret;
        @SerializedName("mti")
        public MTIModel mti;
    }

    /**
     * Every text field of a similar car entry is a string, car id included.
     */
    public static class SimilarCar implements Serializable {
        @SerializedName("title")
        public String title;

        @SerializedName("productIdSecret")
        public String productIdSecret;

        @SerializedName("carId")
        public String carId;
        @SerializedName("link")
        public String link;
        @SerializedName("mti")
        public MTIModel mti;

        @Override
        public String toString() {
            return "title";
        }
    }
}
