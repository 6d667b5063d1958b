/*
 * Appointment section parsed by Gson, using its own nested header, footer and list-entry types
 * instead of shared ones. Each list entry can carry a store of type ShopModel.ListBean and its own
 * footer, and keeps a local selected flag.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

import java.util.List;

public class AppointmentInfoModel {
    @SerializedName("header")
    public HeaderBean header;

    @SerializedName("footer")
    public FooterBean footer;

    @SerializedName("mti")
    public MTIModel mti;

    @SerializedName("list")
    public List<ListBean> list;

    public static class HeaderBean {
        @SerializedName("title")
        public String title;

        @SerializedName("subTitle")
        public String subTitle;

        @SerializedName("buttonTitle")
        public String buttonTitle;
    }

    public static class FooterBean {
        @SerializedName("title")
        public String title;

        @SerializedName("link")
        public String link;
    }

    public static class ListBean {
        @SerializedName("title")
        public String title;

        @SerializedName("subtitle")
        public String subtitle;

        @SerializedName("type")
        public int type;

        @SerializedName("cluePlatform")
        public String cluePlatform;

        @SerializedName("store")
        public ShopModel.ListBean store;

        @SerializedName("footer")
        public FooterBean footer;

        /**
         * Marked transient, so Gson skips it when reading or writing and it starts false on every
         * parsed entry; it only holds state set after parsing.
         */
        public transient boolean selected;
    }
}
