/*
 * Gson model for the quick-search panel: a block of button texts and links, plus a nested list of
 * text-and-link entries that may carry an image.
 */
package com.cylavik.nc.home.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 快速搜索
 */
public class QuickSearch {
    /**
     * Stays null when the response has no btn_info key, unlike list below, which starts empty.
     */
    @SerializedName("btn_info")
    public SearchButtonInfo btnInfo;

    //二维列表，按行分组
    @SerializedName("list")
    public List<List<SearchEntry>> list = new ArrayList<>();


    /**
     * imgPosition is an int that reads 0 when the key is absent.
     */
    public static class SearchEntry {
        @SerializedName("text")
        public String text;

        @SerializedName("link")
        public String link;

        @SerializedName("img_url")
        public String imgUrl;

        //图片位置
        @SerializedName("img_position")
        public int imgPosition;
    }

    /**
     * 按钮数据
     */
    public static class SearchButtonInfo {

        /**
         * Each action comes as a text paired with a link or hint: search all cars, clue
         * collection, and loan testing.
         */
        @SerializedName("search_all_cars_txt")
        public String searchAllCarsTxt;

        @SerializedName("search_all_cars_link")
        public String searchAllCarsLink;

        @SerializedName("clue_collect_hint")
        public String clueCollectHint;

        @SerializedName("clue_collect_click_txt")
        public String clueCollectClickTxt;

        @SerializedName("loan_testing_link")
        public String loanTestingLink;

        @SerializedName("loan_testing_txt")
        public String loanTestingTxt;

    }
}
