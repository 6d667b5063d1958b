package com.cylavik.nc.list.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The coupons that the car list shows: a list of coupon entries, each with its texts and icon.
 */
public class ListModel {

    public static class CouponListModel {
        @SerializedName("list")
        public List<CouponModel> list;

        public static class CouponModel {
            @SerializedName("title")
            public String title;
            @SerializedName("subtitle")
            public String subtitle;
            @SerializedName("icon_url")
            public String iconUrl;
            @SerializedName("badge_text")
            public String badgeText;
            @SerializedName("button_text")
            public String buttonText;

            public String getTitle() {
                return title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public String getBadgeText() {
                return badgeText;
            }

            public String getButtonText() {
                return buttonText;
            }
        }
    }
}
