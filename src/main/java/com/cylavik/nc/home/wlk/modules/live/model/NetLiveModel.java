package com.cylavik.nc.home.wlk.modules.live.model;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

import java.util.List;

/**
 * Body of the home's "live" module as the server sends it: the list of live shows.
 */
public class NetLiveModel {

    @SerializedName("liveList")
    private List<LiveModel> liveList;

    public List<LiveModel> getLiveList() {
        return liveList;
    }

    /**
     * One live show of the module.
     */
    public static class LiveModel {
        @SerializedName("title")
        private String title;

        @SerializedName("subtitle")
        private String subtitle;

        @SerializedName("summary")
        private String summary;

        @SerializedName("displayText")
        private String displayText;

        @SerializedName("type")
        private int type;

        @SerializedName("timestamp")
        private long timestamp;

        @SerializedName("price")
        private int price;

        @SerializedName("count")
        private int count;

        @SerializedName("imageUrl")
        private String imageUrl;

        @SerializedName("trackInfo")
        private MTIModel trackInfo;

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getSummary() {
            return summary;
        }

        public String getDisplayText() {
            return displayText;
        }

        public int getType() {
            return type;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public int getPrice() {
            return price;
        }

        public int getCount() {
            return count;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public MTIModel getTrackInfo() {
            return trackInfo;
        }
    }
}
