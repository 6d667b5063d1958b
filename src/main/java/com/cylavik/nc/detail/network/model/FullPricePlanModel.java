/*
 * Models the full-price plan response read from camel-case JSON. It has a package section, a
 * full-price combo card and a list of footer buttons. The combo card holds content rows. Each row
 * has an extra tracking model that is not read from JSON and not kept by serialization. The nested
 * beans have the same names as those in FullPriceDataModel but map different keys.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;
import java.util.List;

public class FullPricePlanModel implements Serializable {

    /**
     * Keyed "packageInfo", unlike FullPriceDataModel's "package_info", so the two models cannot
     * parse the same response interchangeably.
     */
    @SerializedName("packageInfo")
    public PackageInfoBean packageInfo;

    @SerializedName("fullPrice")
    public ComboBean fullPrice;

    /**
     * A list here, whereas FullPriceDataModel holds a single footer button.
     */
    @SerializedName("financeFooter")
    public List<Misc.BtnListBean> financeFooter; //底部快捷按钮

    public static class PackageListBean implements Serializable {
        @SerializedName("packageId")
        public String packageId;

        @SerializedName("title")
        public String title;

        /**
         * Holds plain strings, one per line, in response order.
         */
        @SerializedName("spuList")
        public List<String> spuList;

        @SerializedName("originalPrice")
        public String originalPrice;

        @SerializedName("htmlPrice")
        public String htmlPrice;

        @SerializedName("mti")
        public MTIModel mtiModel;
    }

    public static class PackageInfoBean implements Serializable {
        @SerializedName("title")
        public String title;

        @SerializedName("list")
        public List<PackageListBean> packageList;
    }

    public static class ComboBean implements Serializable {
        @SerializedName("title")
        public String title;

        /**
         * Kept as raw text; nothing here strips or renders its markup.
         */
        @SerializedName("htmlText")
        public String htmlText;

        @SerializedName("chargeText")
        public String chargeText;

        @SerializedName("remark")
        public String remark;

        @SerializedName("contentList")
        public List<ContentItem> contentList;

        /**
         * False when the key is absent.
         */
        @SerializedName("isNew")
        public boolean isNew;

        @SerializedName("mti")
        public MTIModel mtiModel;

    }

    public static class ContentItem implements Serializable {
        @SerializedName("leftText")
        public String leftText;

        @SerializedName("htmlText")
        public String htmlText;

        /**
         * Transient, so neither Gson nor Java serialization touches it: it is null after parsing
         * or deserialization until code sets it.
         */
        public transient MTIModel mtiModel;

        @SerializedName("warnTitle")
        public String warnTitle;

        /**
         * Read independently of warnTitle; either may be null.
         */
        @SerializedName("warnContent")
        public String warnContent;
    }
    /**
     * One plan package of the older full-price list: its title, price and price note.
     */
    public static class PlanPackageBean implements Serializable {
        @SerializedName("title")
        public String title;

        /**
         * Kept as display text, so no numeric parsing happens here.
         */
        @SerializedName("price")
        public String price;

        @SerializedName("priceDesc")
        public String priceDesc;
    }
}
