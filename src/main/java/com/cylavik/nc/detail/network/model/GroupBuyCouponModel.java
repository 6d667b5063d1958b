/*
 * Models a group-buy coupon section. It has a header with a button and link, and a list of
 * coupons. Each coupon carries rule and price text, member details, open groups, share data and a
 * status. Gson fills the fields from the JSON keys. Each coupon's header copy is transient and has
 * to be assigned in code.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GroupBuyCouponModel implements Serializable {

    /**
     * Null when the response has no "header" key.
     */
    @SerializedName("header")
    public Header header;

    @SerializedName("coupons")
    public List<CouponInfo> coupons;

    public static class Header implements Serializable {
        @SerializedName("title")
        public String title;

        @SerializedName("buttonText")
        public String buttonText;

        @SerializedName("mti")
        public MTIModel mti;

        @SerializedName("link")
        public String link;

    }

    public static class CouponInfo implements Serializable {
        @SerializedName("name")
        public String name;

        @SerializedName("price")
        public String price;

        /**
         * Text, not a number, so no arithmetic happens on it here.
         */
        @SerializedName("buyAmount")
        public String buyAmount;

        @SerializedName("rule")
        public String rule;

        @SerializedName("subRule")
        public String subRule;

        @SerializedName("remark")
        public String remark;

        @SerializedName("during")
        public String during;

        @SerializedName("buttonText")
        public String buttonText;

        @SerializedName("buttonLink")
        public String buttonLink;

        @SerializedName("mti")
        public MTIModel mti;

        @SerializedName("members")
        public Member members;

        /**
         * Null when the key is absent; only the GroupInfo fields themselves have non-null
         * defaults.
         */
        @SerializedName("groups")
        public List<GroupInfo> groups;

        @SerializedName("instructionText")
        public String instructionText;

        @SerializedName("instructionLink")
        public String instructionLink;

        @SerializedName("tagImageUrl")
        public String tagImageUrl;

        @SerializedName("id")
        public String id;

        /**
         * A primitive, so an absent key reads as 0.
         */
        @SerializedName("status")
        public int status;

        @SerializedName("shareBean")
        public Misc.ShareBean shareBean;

        /**
         * Transient, so it is neither parsed from the coupon JSON nor kept by Java serialization;
         * it stays null until code copies a header in.
         */
        public transient Header header;
    }

    /**
     * Describes one open buying group with its time window, a button, links and who has joined.
     */
    public static class GroupInfo implements Serializable {

        /**
         * These initializers apply when the key is absent, because the implicit no-argument
         * constructor runs them; an explicit JSON null still sets the field to null.
         */
        @SerializedName("title")
        public String title = "";

        /**
         * A long with no unit given here; both times read as 0 when absent.
         */
        @SerializedName("activityStartTime")
        public long activityStartTime;

        @SerializedName("activityEndTime")
        public long activityEndTime;

        @SerializedName("buttonText")
        public String buttonText = "";

        @SerializedName("link")
        public String link = "";

        @SerializedName("joined")
        public List<String> joined = new ArrayList<>();

        /**
         * A list of strings here, while Member.remaining is a single string.
         */
        @SerializedName("remaining")
        public List<String> remaining = new ArrayList<>();

        @SerializedName("mti")
        public MTIModel mti;

        /**
         * Read from the response, not computed from joined or remaining.
         */
        @SerializedName("isEmpty")
        public boolean isEmpty;

        @Override
        public String toString() {
            return "GroupInfo{" +
                    "title='" + title + '\'' +
                    ", activityStartTime=" + activityStartTime +
                    ", activityEndTime=" + activityEndTime +
                    ", buttonText='" + buttonText + '\'' +
                    ", link='" + link + '\'' +
                    ", joined=" + joined +
                    ", remaining=" + remaining +
                    ", mti=" + mti +
                    ", isEmpty=" + isEmpty +
                    '}';
        }
    }

    public static class Member implements Serializable {

        @SerializedName("title")
        public String title;

        @SerializedName("details")
        public List<MemberInfo> details;

        /**
         * A single text value, unlike the list of the same name in GroupInfo.
         */
        @SerializedName("remaining")
        public String remaining;

        @SerializedName("activityStartTime")
        public long activityStartTime;

        @SerializedName("activityEndTime")
        public long activityEndTime;
    }

    public static class MemberInfo implements Serializable {
        @SerializedName("owner")
        public boolean owner;

        @SerializedName("phone")
        public String phone;

        /**
         * Mapped from "paymentTimestamp", so the Java name does not match the JSON key.
         */
        @SerializedName("paymentTimestamp")
        public long joinTime;

        /**
         * Read from "self"; false when absent.
         */
        @SerializedName("self")
        public boolean isSelf;
    }
}
