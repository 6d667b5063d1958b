package com.cylavik.nc.core.network.model;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import com.google.gson.annotations.SerializedName;

public class Car {
    @SerializedName("id")
    public String carId;

    @SerializedName("image")
    public String image;
    @SerializedName("title")
    public String title;
    @SerializedName("tag")
    public String tag;
    @SerializedName("month_pay")
    public String monthPay;
    @SerializedName(value = "to_uri", alternate = "toUri")
    public String toUri;
    @SerializedName("left_desc")
    public String leftDesc;
    @SerializedName("tag_activity")
    public CarActivityTag tagActivity;
    @SerializedName("label")
    public Label label;
    @SerializedName("slogan")
    public Slogan slogan;
    @SerializedName("ext_icon")
    public String extIcon;
    @SerializedName(value = "guiding_price", alternate = "guidingPrice")
    public String guidingPrice;
    @SerializedName("support_fullprice_loan")
    public int supportFullpriceLoan;
    @SerializedName(value = "chekuan_id", alternate = "chekuanId")
    public String chekuanId;
    @SerializedName(value = "loan_left_desc", alternate = "loanLeftDesc")
    public String loanLeftDesc;
    @SerializedName(value = "loan_right_desc", alternate = "loanRightDesc")
    public String loanRightDesc;
    @SerializedName("fullprice_desc")
    public String fullpriceDesc;
    @SerializedName("top_tag")
    public String topTag;
    @SerializedName(value = "collectionFlag")//是否收藏
    public boolean collectionFlag;
    /** How a live room's car row shows: 1 its tag, 2 neither price nor tag, 3 both. */
    @SerializedName("show_type")
    public int showType;
    /** The car's type as the live room's tracking names it. */
    @SerializedName("car_type")
    public String carType;
    @SerializedName("title_label")
    public TextLabel titleLabel;

    // The card of the car list item (nc_core_item_car): its logo, thumbnail, remark tag, activity
    // tag, text label and descriptions.
    public String logoUrl;
    public String thumbnailUrl;
    public String remarkTagUrl;
    public CarActivityTag activityTag;
    public TextLabel textLabel;
    public String labelInfo;
    public String description;
    public String labelDescription;

    public transient boolean isVisible = true;
    public ObservableBoolean collectionState = new ObservableBoolean(false);

    public boolean hasLabel() {
        return label != null && label.hasContent();
    }

    public boolean hasTitleLabel() {
        return titleLabel != null && !TextUtils.isEmpty(titleLabel.text);
    }

    public boolean showTextLabel() {
        return textLabel != null && !TextUtils.isEmpty(textLabel.text);
    }

    /**
     * The divider above the description shows when there is a description to show.
     */
    public boolean showDivider() {
        return !TextUtils.isEmpty(description);
    }
}
