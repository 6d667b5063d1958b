/*
 * Holds the JSON payload returned by the CPL request that CPLRepository makes. Gson fills each
 * public field from the key named in its SerializedName, so renaming a Java field is harmless but
 * changing an annotation value breaks parsing. Text and colour values are kept as raw strings, and
 * car details sit in the nested CarSection.
 */
package com.cylavik.nc.core.network.cpl;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;

/**
 * CPL Model
 */
public class CPLNetModel implements Serializable {

    @SerializedName("type")
    public int type;

    /**
     * 城市ID
     */
    @SerializedName("cityId")
    public String cityId;
    @SerializedName("city")
    public String city;
    /**
     * 城市名称
     */
    @SerializedName("cityTitle")
    public String cityTitle;

    @SerializedName("cityIdClueKey")
    public String cityIdClueKey;

    /**
     * Kept as the int flag the server sends; a missing key leaves Gson's default 0.
     */
    @SerializedName("isAllow")
    public int isAllow;

    @SerializedName("allowPlatform")
    public String allowPlatform;

    @SerializedName("noAllowPlatform")
    public String noAllowPlatform;

    /**
     * 活动化文案
     */
    @SerializedName("activityMessage")
    public String activityMessage;

    /**
     * 合规化文案
     */
    @SerializedName("complianceMessage")
    public String complianceMessage;

    /**
     * 按钮文案
     */
    @SerializedName("buttonText")
    public String buttonText;

    /**
     * 按钮颜色
     */
    @SerializedName("buttonColor")
    public String buttonColor;

    /**
     * 卡片标题
     */
    @SerializedName("sectionTitle")
    public String sectionTitle;

    @SerializedName("sectionSubtitle")
    public String sectionSubtitle;

    /**
     * 车源信息
     */
    @SerializedName("carSection")
    public CarSection carSection;

    /**
     * mti
     */
    @SerializedName("mti")
    public MTIModel mti;

    /**
     * Nested object parsed from the carSection key. It implements Serializable because a
     * non-serializable field would make Java serialization of the outer model fail.
     */
    public static class CarSection implements Serializable {

        @SerializedName("carTitle")
        public String carTitle;

        @SerializedName("color")
        public String color;

        @SerializedName("imageUrl")
        public String imageUrl;

        @SerializedName("colorTitle")
        public String colorTitle;

        @SerializedName("price")
        public String price;

        @SerializedName("priceTitle")
        public String priceTitle;
    }
}
