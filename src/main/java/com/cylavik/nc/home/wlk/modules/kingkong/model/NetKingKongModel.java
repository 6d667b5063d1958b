/*
 * Gson data holders for a kingkong grid response. The top-level "list" becomes a list of entries,
 * each with a title, link, icon URL, optional bubble and MTI statistics, and a bubble carries its
 * text and background image. There are only getters, so instances are filled by deserialization
 * and read afterwards.
 */
package com.cylavik.nc.home.wlk.modules.kingkong.model;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

import java.util.List;

/**
 * 金刚位model实体
 */
public class NetKingKongModel {

    @SerializedName("list")
    private List<ListModel> items;

    public List<ListModel> getItems() {
        return items;
    }

    /**
     * 气泡信息
     */
    public static class BubbleModel {
        @SerializedName("text")
        private String text;
        @SerializedName("bgImage")
        private String bgImage;

        public String getText() {
            return text;
        }

        public String getBgImage() {
            return bgImage;
        }
    }

    /**
     * 金刚位实体
     */
    public static class ListModel {

        @SerializedName("title")
        private String title;
        @SerializedName("link")
        private String link;
        @SerializedName("iconUrl")
        private String iconUrl;
        /**
         * Stays null when the entry has no bubble.
         */
        @SerializedName("bubble")
        private BubbleModel bubble;
        @SerializedName("mti")
        private MTIModel mti;

        public String getTitle() {
            return title;
        }

        public String getLink() {
            return link;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public BubbleModel getBubble() {
            return bubble;
        }

        public MTIModel getMti() {
            return mti;
        }
    }

}
