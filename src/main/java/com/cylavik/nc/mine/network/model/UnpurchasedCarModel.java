/*
 * Unpurchased-car module with id, status, name, moduleId and degradationKey. voData holds a card
 * made of a title, subtitle, link, image, buttons, a banner and an int showType. The banner keeps
 * its ratio as text plus a list of items, and each item has a GIF URL, an image URL, an id, a link
 * and a position. BtnBean here adds borderColor to the background and text colors.
 */
package com.cylavik.nc.mine.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 未购车辆
 */
public class UnpurchasedCarModel  implements Serializable {

    /**
     * An int, so Gson needs a numeric JSON id; if the key is absent the field keeps 0.
     */
    @SerializedName("id")
    public int id;
    @SerializedName("status")
    public String status;
    @SerializedName("name")
    public String name;
    @SerializedName("voData")
    public VoData voData;
    @SerializedName("mtiModule")
    public String moduleId;
    @SerializedName("degradation_key")
    public String degradationKey;
    /**
     * 未购车辆中心
     */
    public static class VoData implements Serializable {
        @SerializedName("title")
        public String title;
        @SerializedName("subTitle")
        public String subTitle;
        @SerializedName("link")
        public String link;
        @SerializedName("img")
        public String img;
        @SerializedName("btnList")
        public List<BtnBean> btnList;
        /**
         * 表示需要渲染的样式
         */
        @SerializedName("showType")
        public int showType;
        @SerializedName("banner")
        public BannerBean banner;

        /**
         * 车辆banner
         */
        public static class BannerBean implements Serializable {
            /**
             * The JSON key ratio is kept as an unparsed String in whRatio.
             */
            @SerializedName("ratio")
            public String whRatio;
            @SerializedName("imgList")
            public List<BannerItemBean> bannerItems;
            /**
             * moduleId and pageKey have no annotation, so Gson fills them only from JSON keys with
             * those exact names.
             */
            public String moduleId;
            public String pageKey;
        }

        public static class BannerItemBean implements Serializable {
            /**
             * Each item carries both gifImgUrl and imgUrl, and nothing here picks between them.
             */
            @SerializedName("gifImgUrl")
            public String gifImageUrl;
            @SerializedName("imgUrl")
            public String imageUrl;
            @SerializedName("id")
            public String id;
            @SerializedName("link")
            public String link;
            /**
             * 神策：模块id
             */
            @SerializedName("mtiPosition")
            public String componentPosition;
        }

        /**
         * Differs from OrderStatusInSaleModel's BtnBean by also carrying borderColor.
         */
        public static class BtnBean implements Serializable {
            @SerializedName("link")
            public String link;
            @SerializedName("title")
            public String title;
            @SerializedName("bgColor")
            public String bgColor;
            @SerializedName("borderColor")
            public String borderColor;
            @SerializedName("textColor")
            public String textColor;

            /**
             * 神策：模块id
             */
            @SerializedName("mtiPosition")
            public String componentPosition;
        }
    }
}
