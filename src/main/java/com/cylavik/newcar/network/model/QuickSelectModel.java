/*
 * Data for a quick selection screen: a list of price choices, a list of brand choices with images,
 * and a block of button texts and links. Each price or brand entry pairs a field_name and value
 * with display text; both lists start empty, while btn_info stays null when absent.
 */
package com.cylavik.newcar.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class QuickSelectModel {

    @SerializedName("price")
    public List<PriceBean> mPrice = new ArrayList<>();

    @SerializedName("brands")
    public List<BrandsBean> mBrands = new ArrayList<>();

    @SerializedName("btn_info")
    public BtnInfoBean mBtnInfo;

    /**
     * A price choice, with no image unlike the brand entries.
     */
    public static class PriceBean {
        @SerializedName("field_name")
        public String mFieldName;

        @SerializedName("text")
        public String mText;

        @SerializedName("value")
        public String mValue;
    }

    public static class BrandsBean {
        @SerializedName("field_name")
        public String mFieldName;

        @SerializedName("image")
        public String mImage;

        @SerializedName("text")
        public String mText;

        @SerializedName("value")
        public String mValue;
    }

    /**
     * Button captions and a hint; only the loan testing text comes with its own link here, the
     * other texts carry none.
     */
    public static class BtnInfoBean {
        @SerializedName("loan_testing_txt")
        public String mLoanTestingTxt;

        @SerializedName("loan_testing_link")
        public String mLoanTestingLink;

        @SerializedName("search_all_cars_txt")
        public String mSearchAllCarsTxt;

        @SerializedName("clue_collect_click_txt")
        public String mClueCollectClickTxt;

        @SerializedName("clue_collect_hint")
        public String mClueCollectHint;
    }
}
