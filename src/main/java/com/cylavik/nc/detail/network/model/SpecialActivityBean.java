/*
 * Gson mapping of a discount block: a special price text and icon, discount activities, a coupon
 * block, a consult model, promotions, a link, a hideLine integer and an MTIModel. Coupon and
 * promotion entries map the JSON key "name" into a field called title.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.detail.widegt.consultwidget.model.ConsultModel;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;
import java.util.List;

/**
 * 优惠活动+特惠金融
 */
public class SpecialActivityBean implements Serializable {
    @SerializedName("specialPriceDesc")
    public String specialPriceDesc;

    @SerializedName("specialPriceIcon")
    public String specialPriceIcon;

    @SerializedName("activityList")
    public List<DiscountActivity> activityList;

    @SerializedName("coupons")
    public CouponDataBean coupons;

    @SerializedName("consult")
    public ConsultModel consult;

    @SerializedName(value = "promotions")
    public List<PromotionBean> promotions;

    @SerializedName("link")
    public String link;

    /**
     * 是否隐藏分割线
     */
    @SerializedName("hideLine")
    public int hideLine;

    @SerializedName("mti")
    public MTIModel mti;


    public static class DiscountActivity implements Serializable {
        @SerializedName("tagText")
        public String tagText;
        @SerializedName("tagImg")
        public String tagImg;
        @SerializedName("desc")
        public String desc;
        @SerializedName("link")
        public String link;
        @SerializedName("mti")
        public MTIModel mti;
    }

    public static class CouponDataBean implements Serializable {

        @SerializedName("summary")
        public String summary;
        @SerializedName("list")
        public List<CouponBean> list;
        @SerializedName("title")
        public String title;

    }

    public static class CouponBean implements Serializable {

        @SerializedName("type")
        public int type;
        /**
         * id is a long here and in PromotionBean, unlike the int ids of other models in this
         * package.
         */
        @SerializedName("id")
        public long id;
        /**
         * The JSON key "name" fills title; this class maps no "title" key.
         */
        @SerializedName("name")
        public String title;
        @SerializedName("needBuy")
        public String needBuy;

    }

    public static class PromotionBean implements Serializable {

        @SerializedName("id")
        public long id;

        /**
         * JSON "name" fills title and JSON "title" fills itemTitle below, so the field names are
         * crossed relative to the JSON keys.
         */
        @SerializedName("name")
        public String title;

        @SerializedName("title")
        public String itemTitle;

        @SerializedName("tag")
        public String tag;

        @SerializedName("desc")
        public String desc;

        /**
         * descHtml arrives next to the plain desc, both as strings.
         */
        @SerializedName("descHtml")
        public String descHtml;

        @SerializedName("link")
        public String link;
    }
}
