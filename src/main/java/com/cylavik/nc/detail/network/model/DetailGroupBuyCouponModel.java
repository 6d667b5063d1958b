/*
 * Models a group-buy coupon block: a title, tracking data and coupon entries. Each entry has a
 * name, a status, a priority, a start-group prompt, a list of groups, prompt text and share data.
 * StartGroupsBean overrides toString to print its four fields.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;
import java.util.List;

public class DetailGroupBuyCouponModel implements Serializable {

    @SerializedName("couponList")
    public List<CouponListBean> couponList;

    public static class CouponListBean implements Serializable {
        @SerializedName("name")
        public String name;

        @SerializedName("status")
        public int status;

        /**
         * An int kept as sent; no ordering by it happens in this file.
         */
        @SerializedName("priority")
        public int priority;

        @SerializedName("startGroups")
        public StartGroupsBean startGroups;

        @SerializedName("groups")
        public List<GroupBuyCouponModel.GroupInfo> groups;

        @SerializedName("promptText")
        public String promptText;

        @SerializedName("shareBean")
        public Misc.ShareBean shareBean;
    }

    public static class StartGroupsBean implements Serializable {
        @SerializedName("content")
        public String content;

        @SerializedName("linkText")
        public String linkText;

        @SerializedName("link")
        public String link;

        @SerializedName("mti")
        public MTIModel mti;

        @Override
        public String toString() {
            // Joins each field with quotes around the strings, and mti prints through its own
            // toString. Example: content "A" with link null gives content='A' and link='null'.
            return "StartGroupsBean{" +
                    "content='" + content + '\'' +
                    ", linkText='" + linkText + '\'' +
                    ", link='" + link + '\'' +
                    ", mti=" + mti +
                    '}';
        }
    }

    @SerializedName("title")
    public String title;

    @SerializedName("mti")
    public MTIModel mti;

}
