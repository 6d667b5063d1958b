/*
 * Gson-mapped model for a quick select response, whose public fields are read directly. Its "list"
 * entries carry text, a link, an image URL, an optional bubble text and "mti" tracking params.
 */
package com.cylavik.nc.home.wlk.modules.quickselect.model;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.model.TrackParams;

import java.util.List;

public class QuickSelectData {

    @SerializedName("list")
    public List<QuickSelectEntry> items;

    /**
     * Declared as a non-static inner class, so each instance is tied to an enclosing
     * QuickSelectData.
     */
    public class QuickSelectEntry {

        @SerializedName("text")
        public String text;

        @SerializedName("link")
        public String link;

        @SerializedName("imgUrl")
        public String imgUrl;

        @SerializedName("bubble")
        public QuickSelectBubble bubble;

        @SerializedName("mti")
        public TrackParams mtiInfo;
    }

    public class QuickSelectBubble {
        @SerializedName("text")
        public String text;
    }
}
