/*
 * Holds the recommendation payload that Gson fills from JSON: a list of recommended entries and
 * one community entry, each with its own MTIModel for tracking. The outer class and both nested
 * classes implement Serializable, so the whole tree can go through Java serialization together.
 */
package com.cylavik.nc.search.network.model.recommend;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;
import java.util.List;

public class RecommendModel implements Serializable {

    /**
     * Read from the JSON key "resources", not from the field's name.
     */
    @SerializedName("resources")
    public List<RecommendInfo> searchResource;

    @SerializedName("communitySource")
    public CommunitySource communitySource;

    public static class RecommendInfo implements Serializable {
        @SerializedName("imgUrl")
        public String imgUrl;

        @SerializedName("link")
        public String link;

        /**
         * A primitive int, so it stays 0 when the key is absent.
         */
        @SerializedName("liveStatus")
        public int liveStatus;

        @SerializedName("slogan")
        public String slogan;

        @SerializedName("sloganBgColor")
        public String sloganBgColor;

        @SerializedName("sloganTextColor")
        public String sloganTextColor;

        @SerializedName("mti")
        public MTIModel mtiModel;

        @SerializedName("roomId")
        public String roomId;

        @SerializedName("scenceId")
        public String scenceId;
    }

    public static class CommunitySource implements Serializable {
        @SerializedName("imageUrl")
        public String imageUrl;

        /**
         * Read from the JSON key "ratio"; it stays 0.0f when the key is absent.
         */
        @SerializedName("ratio")
        public float imgRatio;

        @SerializedName("link")
        public String link;

        @SerializedName("mti")
        public MTIModel mtiModel;
    }
}
