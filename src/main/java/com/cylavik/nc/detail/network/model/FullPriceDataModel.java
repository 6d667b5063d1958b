/*
 * Models an older full-price data response. It has a package section with titled entries, a
 * loosely typed list and one finance footer button, all read from snake-case JSON keys.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FullPriceDataModel implements Serializable {

    @SerializedName("package_info")
    public PackageInfoBean packageInfo;

    /**
     * Typed only as Object, so Gson fills it with generic maps, lists, strings, doubles and
     * booleans rather than beans.
     */
    @SerializedName("list")
    public List<Object> list;

    @SerializedName("finance_footer")
    public Misc.BtnListBean financeFooter;

    public static class PackageListBean implements Serializable {
        @SerializedName("package_id")
        public String packageId;

        @SerializedName("title")
        public String title;

        /**
         * Read from "list" but holds plain description strings, unlike
         * PackageInfoBean.packageList, which maps the same key name to beans.
         */
        @SerializedName("list")
        public List<String> descLines;

        @SerializedName("original_price")
        public String originalPrice;

        /**
         * Kept as raw text; any markup inside is left for the view to interpret.
         */
        @SerializedName("html_price")
        public String htmlPrice;

        @SerializedName("underline_color")
        public String underlineColor;
    }

    public static class PackageInfoBean implements Serializable {
        @SerializedName("title")
        public String title;

        @SerializedName("list")
        public List<PackageListBean> packageList;
    }
}
