/*
 * Module model with id, status, name, header, moduleId and degradationKey. voData describes one
 * card with a title, subtitle, link, image, orderId and position. It also holds two BtnBean lists,
 * btnList and moreList, that share one shape. BtnBean styles each button with background and text
 * colors given as strings.
 */
package com.cylavik.nc.mine.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 个人中心 - 在售车辆中心 - 看车单和待签约
 */
public class OrderStatusInSaleModel implements Serializable {

    public static class VoData implements Serializable {

        /**
         * One button shape serves both btnLists and moreList, so a change here affects both lists.
         */
        public static class BtnBean implements Serializable {
            @SerializedName("title")
            public String title;
            @SerializedName("link")
            public String link;
            @SerializedName("bgColor")
            public String bgColor;
            @SerializedName("textColor")
            public String textColor;
            @SerializedName("mtiPosition")
            public String componentPosition;
        }

        @SerializedName("title")
        public String title;
        @SerializedName("subTitle")
        public String subTitle;
        @SerializedName("link")
        public String link;
        @SerializedName("img")
        public String img;
        /**
         * The Java name btnLists differs from the JSON key btnList; the annotation keeps them
         * linked.
         */
        @SerializedName("btnList")
        public List<BtnBean> btnLists;
        /**
         * moreList parses the JSON key moreList into the same BtnBean type as btnLists.
         */
        @SerializedName("moreList")
        public List<BtnBean> moreList;
        @SerializedName("orderId")
        public String orderId;
        /**
         * 神策：模块id
         */
        @SerializedName("mtiPosition")
        public String componentPosition;
    }

    @SerializedName("id")
    public int id;
    @SerializedName("status")
    public String status;
    @SerializedName("name")
    public String name;
    @SerializedName("voData")
    public VoData voData;
    @SerializedName("header")
    public HeaderBean header;
    @SerializedName("mtiModule")
    public String moduleId;
    /**
     * This key is snake_case, unlike the other keys, so the annotation is needed for it to parse
     * at all.
     */
    @SerializedName("degradation_key")
    public String degradationKey;
}
