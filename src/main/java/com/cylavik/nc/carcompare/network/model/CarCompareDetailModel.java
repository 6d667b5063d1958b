/*
 * Gson mapping of the compare detail response: a list of cars, each holding a card plus config and
 * finance sections that share the same section and item types. Fields marked transient are skipped
 * by Gson and by Java serialization, so they only hold state set on the client, such as links
 * between the matching sections or items of two compared cars.
 */
package com.cylavik.nc.carcompare.network.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.network.model.Coupon;

import java.io.Serializable;
import java.util.List;

public class CarCompareDetailModel implements Serializable {
    @SerializedName("list")
    public List<ListBean> list;

    public static class ListBean implements Serializable {
        @SerializedName("card")
        public CardBean card;
        @SerializedName("configList")
        public List<ConfigListBean> configList;
        /**
         * Finance sections reuse ConfigListBean, so they have the same id, title and items shape
         * as config sections.
         */
        @SerializedName("financeList")
        public List<ConfigListBean> financeList;
    }

    public static class CardBean implements Serializable {
        @SerializedName("carId")
        public String carId;

        /**
         * The Java name differs from the JSON key productIdSecret; match server data by the key,
         * not by the field name.
         */
        @SerializedName("productIdSecret")
        public String chekuan_id;

        @SerializedName("title")
        public String title;

        @SerializedName("cluePlatform")
        public String cluePlatform;

        /**
         * Read from the JSON key salerLink, despite the field name.
         */
        @SerializedName("salerLink")
        public String imLink;

        @SerializedName("detailTitle")
        public String detailTitle;

        @SerializedName("detailLink")
        public String detailLink;

        @SerializedName("orderTitle")
        public String orderTitle;

        @SerializedName("orderLink")
        public String orderLink;

        // 当前金融方案的Id
        public transient String currentFinanceId;
        // 是否在对比列表中
        public transient boolean isInCompare;

    }

    /**
     * The transient beCompared and itemCount are never set by parsing, so they stay null and 0
     * until client code fills them.
     */
    public static class ConfigListBean implements Serializable {
        @SerializedName("id")
        public int id;
        @SerializedName("title")
        public String title;

        @SerializedName("items")
        public List<ConfigItemBean> items;

        // 与这个item对比较的车辆
        public transient ConfigListBean beCompared;
        // 每个item的子项数量
        public transient int itemCount;
    }

    public static class ConfigItemBean implements Serializable {
        @SerializedName("type")
        public int type;

        @SerializedName("title")
        public String title;

        @SerializedName("content")
        public String content;

        @SerializedName("html")
        public String html;

        @SerializedName("link")
        public String link;

        @SerializedName("coupons")
        public List<Coupon> coupons;

        @SerializedName("chargeContent")
        public String chargeContent;

        @SerializedName("financeId")
        public String financeId;

        @SerializedName("extra")
        public String extra;

        // 被比较的车辆的同一个item信息
        public transient ConfigItemBean beCompared;

        // 标识是不是本item列表中的最后一个
        public transient boolean isLast;
        // 标识是不是对比列表中的最后一个
        public transient boolean isFinalLast;
        // 当前item所属的父item的id
        public transient int parentId;
    }
}
