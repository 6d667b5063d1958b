/*
 * Gson model for a new-car card with tag texts, payment amounts and links, plus unannotated
 * display fields at the end. toHomeItem turns a card's tag fields into a TagActivity, or returns
 * null when there is nothing to draw.
 */
package com.cylavik.nc.home.network.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonElement;
import com.cylavik.nc.core.network.model.TagActivity;

/**
 * 新车标签处理的数据结构
 */

public class CarCard {
    @SerializedName("tag_title_up")
    public String tagTitleUp;
    @SerializedName("tag_title_down")
    public String tagTitleDown;
    @SerializedName("tag_bg_image")
    public String tagBgImage;
    @SerializedName("tag_title_color")
    public String tagTitleColor;
    /**
     * Payment amounts are strings, kept as sent rather than used in calculations.
     */
    @SerializedName("original_month_pay")
    public String originalMonthPay;
    @SerializedName("loan_month_pay")
    public String loanMonthPay;
    @SerializedName("chekuan_id")
    public String chekuanId;
    @SerializedName("car_name")
    public String carName;
    @SerializedName("chexi")
    public String chexi;
    @SerializedName("car_img")
    public String carImg;
    @SerializedName("detail_page_link")
    public String detailPageLink;
    @SerializedName("car_list_bg_color")
    public String carListBgColor;
    /**
     * An int flag that reads 0 when the key is absent.
     */
    @SerializedName("support_fullprice_loan")
    public int supportFullpriceLoan;
    @SerializedName("fullprice_pay")
    public String fullpricePay;
    @SerializedName("loan_down_payments")
    public String loanDownPayments;
    /**
     * Keeps the raw JSON subtree unparsed, so whatever shape the server sends is accepted.
     */
    @SerializedName("data")
    public JsonElement data;

    /**
     * Returns null for a null card, an empty background, or when both tag lines are empty; one
     * non-empty line is enough. Example: bg "a.png", up "" and down "Hot" give textFirst "" and
     * textSecond "Hot". The color is copied without a check and may be null.
     */
    public static TagActivity toHomeItem(CarCard item) {
        if (item == null) {
            return null;
        }

        String tagBg = item.tagBgImage;
        String tagTextUpper = item.tagTitleUp;
        String tagTextLower = item.tagTitleDown;
        String tagTextColor = item.tagTitleColor;

        if (TextUtils.isEmpty(tagBg) ||
                (TextUtils.isEmpty(tagTextUpper)
                        && TextUtils.isEmpty(tagTextLower))) {
            return null;
        }

        TagActivity tagActivity = new TagActivity();
        tagActivity.tagBg = tagBg;
        tagActivity.textFirst = tagTextUpper;
        tagActivity.textSecond = tagTextLower;
        tagActivity.textColor = tagTextColor;

        return tagActivity;
    }

    // the car row's texts and picture, and its price (priceType 2 is the full price)
    public String title;
    public String subtitle;
    public String carImageUrl;
    public String fullpriceDesc;
    public int priceType;
    public String downMonth;
    public String singlePrice;
}
