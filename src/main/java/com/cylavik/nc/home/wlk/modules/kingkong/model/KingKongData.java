/*
 * Gson-mapped model for a King Kong response: the top-level "list" array becomes KingKongEntry
 * objects. Each entry carries a title, a link, an icon URL, an optional bubble and "mti" tracking
 * params. All values are read through plain getters.
 */
package com.cylavik.nc.home.wlk.modules.kingkong.model;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.model.TrackParams;

import java.util.List;

public class KingKongData {

    /**
     * Filled from the JSON key "list". Gson leaves unmatched fields untouched, so this stays null
     * when the key is absent.
     */
    @SerializedName("list")
    private List<KingKongEntry> items;

    public static class KingKongEntry {
        @SerializedName("title")
        private String title;

        @SerializedName("link")
        private String link;

        @SerializedName("iconUrl")
        private String iconUrl;

        @SerializedName("bubble")
        private KingKongBubble bubble;

        /**
         * The JSON key "mti" is mapped into this field, which has a different name.
         */
        @SerializedName("mti")
        private TrackParams mtiInfo;
        public String getTitle() {
            return title;
        }

        public String getLink() {
            return link;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public KingKongBubble getBubble() {
            return bubble;
        }

        public TrackParams getMtiInfo() {
            return mtiInfo;
        }
    }

    /**
     * Parsed from an entry's "bubble" object, which holds a text and a background image URL.
     */
    public static class KingKongBubble {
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

    public List<KingKongEntry> getItems() {
        return items;
    }
}
