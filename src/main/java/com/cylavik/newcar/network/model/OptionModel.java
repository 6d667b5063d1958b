/*
 * Filter options for a car listing: brand, down payment, monthly payment and sort each arrive as
 * an OptionGroup of OptionItems under a title, while customize_price describes a free price range.
 * Items come either from Gson or from the five-argument constructor for options built in code.
 */
package com.cylavik.newcar.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OptionModel {
    @SerializedName("brand")
    public OptionGroup mBrand;

    @SerializedName("downpay")
    public OptionGroup mDownPayment;

    @SerializedName("month_pay")
    public OptionGroup mMonthPayment;

    @SerializedName("customize_price")
    public CustomizePrice mCustomizePrice;

    @SerializedName("sort")
    public OptionGroup mSort;

    public static class OptionGroup {
        /**
         * Not initialized, so a group whose JSON lacks child has a null list.
         */
        @SerializedName("child")
        public List<OptionItem> mChild;

        @SerializedName("title")
        public String mTitle;
    }

    /**
     * maxPrice and minRatio are ints, so a fractional JSON number such as 1.5 makes Gson fail to
     * parse; priceRange keeps its bounds as strings.
     */
    public static class CustomizePrice {
        @SerializedName("filed_name")
        public String mFieldName;

        @SerializedName("maxPrice")
        public int mMaxPrice;

        @SerializedName("minRatio")
        public int mMinRatio;

        @SerializedName("priceRange")
        public List<String> mPriceRange;

        @SerializedName("title")
        public String mTitle;
    }

    public static class OptionItem {

        /**
         * OptionItem has no no-arg constructor, so Gson creates it without running this
         * initializer; the field's zero value is false anyway, so a missing key still reads as not
         * default.
         */
        @SerializedName("default")
        public boolean mDefault = false;

        @SerializedName("id")
        public int mId;

        @SerializedName("field_name")
        public String mFieldName;

        @SerializedName("text")
        public String mText;

        @SerializedName("image")
        public String mImage;

        @SerializedName("value")
        public String mValue;

        @SerializedName("sortTitle")
        public String mSortTitle;

        /**
         * Leaves mDefault false and mSortTitle null, so callers building items by hand must set
         * those themselves when they matter.
         */
        public OptionItem(int id, String text, String filedName, String value, String image) {
            mId = id;
            mText = text;
            mFieldName = filedName;
            mValue = value;
            mImage = image;
        }
    }
}
