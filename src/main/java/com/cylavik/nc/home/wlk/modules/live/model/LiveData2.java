/*
 * Gson-mapped model for a live list response: the "list" array is parsed into LiveRoomItem
 * objects. Each item holds a status, timing values, an audience count, display fields, room and
 * scene identifiers and "mti" tracking params. Every value is exposed through a plain getter.
 */
package com.cylavik.nc.home.wlk.modules.live.model;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.model.TrackParams;

import java.util.List;

public class LiveData2 {

    /**
     * This is null when the response has no "list" key, so callers that iterate it must check for
     * null first.
     */
    @SerializedName("list")
    private List<LiveRoomItem> items;

    public List<LiveRoomItem> getItems() {
        return items;
    }

    public static class LiveRoomItem {
        /**
         * The numeric fields are primitive ints, so a missing JSON key reads back as 0 and cannot
         * be told apart from a real 0.
         */
        @SerializedName("liveStatus")
        private int liveStatus;
        @SerializedName("startTime")
        private int startTime;
        @SerializedName("startTimeDiff")
        private int startTimeDiff;
        @SerializedName("audience")
        private int audience;
        @SerializedName("title")
        private String title;
        @SerializedName("imgUrl")
        private String imgUrl;
        @SerializedName("link")
        private String link;
        @SerializedName("roomId")
        private String roomId;
        /**
         * Gson fills this field only when the server key matches the annotation value "scenceId";
         * the field name plays no part.
         */
        @SerializedName("scenceId")
        private String scenceId;
        @SerializedName("mti")
        private TrackParams mtiInfo;

        public int getLiveStatus() {
            return liveStatus;
        }

        public int getStartTime() {
            return startTime;
        }

        public int getStartTimeDiff() {
            return startTimeDiff;
        }

        public int getAudience() {
            return audience;
        }

        public String getTitle() {
            return title;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLink() {
            return link;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getScenceId() {
            return scenceId;
        }

        public TrackParams getMtiInfo() {
            return mtiInfo;
        }
    }
}
