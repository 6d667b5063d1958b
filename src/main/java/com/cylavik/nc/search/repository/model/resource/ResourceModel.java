/*
 * Gson model for the search-page resource endpoint. It holds a list of live room entries and one
 * gift banner.
 */
package com.cylavik.nc.search.repository.model.resource;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResourceModel {
    @SerializedName("liveInfos")
    public List<LiveInfo> liveInfos;

    @SerializedName("newGiftBean")
    public GiftBean giftBean;

    public static class LiveInfo {
        @SerializedName("imgUrl")
        public String imgUrl;
        @SerializedName("link")
        public String link;
        @SerializedName("slogan")
        public String slogan;
        @SerializedName("sloganBgColor")
        public String sloganBgColor;
        @SerializedName("sloganTextColor")
        public String sloganTextColor;
        @SerializedName("roomId")
        public String roomId;
        /**
         * A missing "liveStatus" value leaves the default of 0.
         */
        @SerializedName("liveStatus")
        public int liveStatus;
        /**
         * The JSON key "scenceId" is mapped to sceneId.
         */
        @SerializedName("scenceId")
        public String sceneId;
        /**
         * Transient fields are skipped by Gson in both directions, so they hold only client-side
         * state and start at their defaults after parsing.
         */
        public transient boolean selected = false;
        public transient String imageCache;

        public transient String linkCache;
    }

    public static class GiftBean {
        @SerializedName("picUrl")
        public String picUrl;
        @SerializedName("locateUrl")
        public String locateUrl;
    }
}
