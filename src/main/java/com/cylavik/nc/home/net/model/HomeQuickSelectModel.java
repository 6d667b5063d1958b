/*
 * Gson model for the quick-select block. It holds a list of rows, each a list of items with link,
 * image, text and image side, plus one button-info object.
 */
package com.cylavik.nc.home.net.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页快速选配接口的Model
 */

public class HomeQuickSelectModel {

    /**
     * list : [[{"link":"","img_url":"","text":""}]]
     */

    @SerializedName("list")
    public List<List<Item>> list = new ArrayList<>();
    /**
     * This field has no initializer, so btnInfo stays null when the response lacks "btn_info". By
     * contrast, list keeps its empty ArrayList when the key is missing, though an explicit null
     * still replaces it.
     */
    @SerializedName("btn_info")
    public BtnInfoBean btnInfo;

    public static class Item {
        /**
         * link :
         * img_url :
         * text :
         */

        @SerializedName("link")
        public String link;
        @SerializedName("img_url")
        public String imgUrl;
        @SerializedName("text")
        public String text;
        /**
         * 表示图片放到文字的哪一边
         */
        @SerializedName("img_position")
        public int imgPosition;
    }

    /**
     * Mixes snake_case keys with title, desc, tag, bgColor, iconUrl and jumpUrl. Those six carry
     * no annotation, so they match only JSON keys spelled exactly like the field names.
     */
    public static class BtnInfoBean {
        @SerializedName("search_all_cars_txt")
        public String searchAllCarsTxt;
        @SerializedName("search_all_cars_link")
        public String searchAllCarsLink;
        @SerializedName("loan_testing_txt")
        public String loanTestingTxt;
        @SerializedName("clue_collect_click_txt")
        public String clueCollectClickTxt;
        @SerializedName("clue_collect_hint")
        public String clueCollectHint;
        @SerializedName("loan_testing_link")
        public String loanTestingLink;

        // the button's title, description, tag, colour, icon and jump url
        public String title;
        public String desc;
        public String tag;
        public String bgColor;
        public String iconUrl;
        public String jumpUrl;
    }


}
