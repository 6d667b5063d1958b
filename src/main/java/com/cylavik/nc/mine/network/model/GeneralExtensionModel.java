/*
 * Gson-mapped, Serializable model of one personal-center module with id, status, name, header,
 * moduleId, orderId and a voData payload. voData carries three separate lists, parsed from the
 * JSON keys activitys, marquees and list, which hold banner entries, marquee entries and list
 * rows. VoDataBean's two getters read only the first banner entry, so callers get one image or
 * position without checking indexes themselves.
 */
package com.cylavik.nc.mine.network.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.util.Utils;

import java.io.Serializable;
import java.util.List;

public class GeneralExtensionModel implements Serializable {

    public static class ActivityBannarBean implements Serializable {
        @SerializedName("id")
        public String id;
        @SerializedName("img")
        public String img;
        @SerializedName("link")
        public String link;
        /**
         * The JSON key mtiPosition lands in componentPosition, and the other beans repeat this
         * mapping, so the annotation and not the field name decides what gets parsed.
         */
        @SerializedName("mtiPosition")
        public String componentPosition;
    }

    public static class MarqueeInfoBean implements Serializable {
        @SerializedName("id")
        public String id;
        @SerializedName("img")
        public String img;
        @SerializedName("date")
        public String date;
        @SerializedName("link")
        public String link;
        @SerializedName("title")
        public String title;
        @SerializedName("bgColor")
        public String bgColor;
        @SerializedName("subTitle")
        public String subtitle;
        @SerializedName("type")
        public String type;
        @SerializedName("mtiPosition")
        public String componentPosition;
    }

    public static class ListBean implements Serializable {
        @SerializedName("subTitle")
        public String subTitle;
        @SerializedName("tagImg")
        public String tagImg;
        /**
         * The JSON key img fills icon here, while the other beans keep it in a field named img.
         */
        @SerializedName("img")
        public String icon;
        @SerializedName("id")
        public String id;
        @SerializedName("link")
        public String link;
        @SerializedName("title")
        public String title;
        @SerializedName("action")
        public String action;
        @SerializedName("mtiPosition")
        public String componentPosition;
    }

    public static class VoDataBean implements Serializable {
        @SerializedName("activitys")
        public List<ActivityBannarBean> activitys;
        @SerializedName("marquees")
        public List<MarqueeInfoBean> marqueeInfo;
        @SerializedName("list")
        public List<ListBean> list;

        /**
         * Returns the img of the first element of activitys and ignores later elements. It returns
         * null when Utils.isEmpty(activitys) is true or when that first element is null.
         */
        public String getActivityImg() {
            if (!Utils.isEmpty(activitys) && activitys.get(0) != null) {
                return activitys.get(0).img;
            }
            return null;
        }

        /**
         * Uses the same guard as getActivityImg but returns the first banner's componentPosition.
         */
        public String getActivityPosition() {
            if (!Utils.isEmpty(activitys) && activitys.get(0) != null) {
                return activitys.get(0).componentPosition;
            }
            return null;
        }
    }

    /**
     * This field is an int, so Gson needs a numeric JSON id here; if the key is absent the field
     * keeps 0.
     */
    @SerializedName("id")
    public int id;
    @SerializedName("status")
    public String status;
    @SerializedName("name")
    public String name;
    @SerializedName("header")
    public HeaderBean header;
    @SerializedName("mtiModule")
    public String moduleId;
    @SerializedName("orderId")
    public String orderId;
    @SerializedName("voData")
    public VoDataBean voData;
}
