/*
 * Gson model for the quick car picker under the home banner. It holds groups of picker items
 * (image, link, text, image position) and one block of button texts and links. The outer list
 * starts empty; mBtnInfo is null when "btn_info" is absent.
 */
package com.cylavik.newcar.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页Banner下的快速选车列表
 */

public class HomeQuickSelectModel {
    @SerializedName("list")
    public List<List<Item>> mDatas = new ArrayList<>();
    @SerializedName("btn_info")
    public BtnInfoBean mBtnInfo;

    public static class Item {
        @SerializedName("img_url")
        public String mImgUrl;
        @SerializedName("link")
        public String mLink;
        @SerializedName("text")
        public String mText;
        /**
         * Parsed as an int, so an absent key reads as 0.
         */
        @SerializedName("img_position")
        public int mImgPosition;
    }

    //三个按钮数据
    public static class BtnInfoBean {
        //收车入口文案
        @SerializedName("clue_collect_hint")
        public String mClueCollectHint;
        //金融测款入口文案
        @SerializedName("loan_testing_txt")
        public String mLoanTestingTxt;
        //金融测款入口链接
        @SerializedName("loan_testing_link")
        public String mLoanTestingLink;
        //全车系入口文案
        @SerializedName("search_all_cars_txt")
        public String mSearchAllCarsTxt;
        // 全车系入口链接
        @SerializedName("search_all_cars_link")
        public String mSearchAllCarsLink;
        /**
         * Second text for the clue-collect entry, next to mClueCollectHint.
         */
        @SerializedName("clue_collect_click_txt")
        public String mClueCollectClickTxt;
    }
}
