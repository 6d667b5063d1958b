/*
 * Gson-mapped model of a skin theme's JSON, whose root holds one "theme_details" object. That
 * object is split into styling sections for tabs, quick filter, kingkong, highlight and nav. Every
 * leaf value, including colors, image references and height, is kept as a raw string, so callers
 * must parse or resolve it themselves. Gson fills fields by their SerializedName keys, and leaves
 * any field whose key is absent from the JSON as null.
 */
package com.cylavik.nc.skin.theme;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SkinConfig {

    /**
     * Null when the JSON has no "theme_details" key, so callers must check it before reading any
     * section.
     */
    @SerializedName("theme_details")
    public ThemeDetails themeDetails;

    public class ThemeDetails {
        @SerializedName("tabs")
        public TabsConfig tabs;

        @SerializedName("quick_filter")
        public QuickFilterConfig quickFilter;

        @SerializedName("kingkong")
        public KingKongConfig kingKong;

        @SerializedName("highlight")
        public HighlightConfig highlight;

        @SerializedName("nav")
        public NavConfig nav;
    }

    public class NavConfig {
        @SerializedName("notification_bg_img")
        public String notificationBgImg;
    }

    public class HighlightConfig {
        @SerializedName("bg_image")
        public String bgImage;

        /**
         * Height is stored as text; turning it into a number or unit is left to whoever reads it.
         */
        @SerializedName("height")
        public String height;
    }

    public class KingKongConfig {

        @SerializedName("bg_color")
        public String bgColor;

        @SerializedName("bg_image")
        public String bgImage;

        /**
         * The list keeps the JSON array order, so each entry lines up by index with the matching
         * kingkong slot.
         */
        @SerializedName("items")
        public List<KingKongItem> items;

        public class KingKongItem {
            @SerializedName("text_color")
            public String textColor;

            @SerializedName("icon_image")
            public String iconImage;
        }
    }


    public class QuickFilterConfig {

        @SerializedName("text_color")
        public String textColor;
    }


    public class TabsConfig {

        @SerializedName("bg_color")
        public String bgColor;

        @SerializedName("bg_image")
        public String bgImage;

        /**
         * Entries keep the JSON array order; each one carries both the selected and the unselected
         * color and icon.
         */
        @SerializedName("items")
        public List<TabItem> items;

        public class TabItem {
            @SerializedName("text_color_selected")
            public String textColorSelected;

            @SerializedName("text_color")
            public String textColor;

            @SerializedName("icon_image")
            public String iconImage;

            @SerializedName("icon_image_selected")
            public String iconImageSelected;
        }
    }

}
