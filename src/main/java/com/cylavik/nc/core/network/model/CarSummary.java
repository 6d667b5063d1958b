/*
 * Maps one car listing item from server JSON onto public fields through Gson's @SerializedName,
 * and keeps client-side view state next to it. Gson skips transient fields in both directions, so
 * visible and reminded always begin at their initial values on a parsed item. The observable
 * fields let data-bound views update when favorite or reminded changes. Two helpers tell a view
 * whether the label and the title label have anything to show.
 */
package com.cylavik.nc.core.network.model;

import android.databinding.ObservableBoolean;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class CarSummary {

    /**
     * 对应车源id
     */
    @SerializedName("id")
    public String itemId;

    /**
     * 车系ID
     */
    @SerializedName("chexi_id")
    public String chexiId;

    /**
     * 车款ID
     */
    @SerializedName("chekuan_id")
    public String chekuanId;

    /**
     *  标题
     */
    @SerializedName("title")
    public String title;

    @SerializedName("title_label")
    public TextLabel titleLabel;

    /**
     * 车辆预览图
     */
    @SerializedName("image")
    public String image;

    /*
      车源其他标签 eg：免收取购置税
     */
    @SerializedName("tag")
    public String tag;

    @SerializedName("slogan")
    public TagStyle slogan;

    @SerializedName("car_type")
    public String carType;

    @SerializedName("is_shelf")
    public String isShelf;

    @SerializedName("fullprice_desc")
    public String fullpriceDesc;

    @SerializedName("support_fullprice_loan")
    public int supportFullpriceLoan;

    /**
     * 左面价格
     */
    @SerializedName("left_desc")
    public String leftDesc;

    @SerializedName("right_desc")
    public String rightDesc;

    /**
     * 车源价格
     */
    @SerializedName("loan_left_desc")
    public String loanLeftDesc;

    /**
     * 车源月供
     */
    @SerializedName("loan_right_desc")
    public String loanRightDesc;

    @SerializedName("to_uri")
    public String toUri;

    @SerializedName("top_tag")
    public String topTag;

    /**
     * 指导价
     */
    @SerializedName("guiding_price")
    public String guidingPrice;

    /**
     * 首付期供
     */
    @SerializedName("month_pay")
    public String monthPay;

    /**
     * Kept as a raw JsonElement, so its contents are not checked during parsing and readers must
     * walk the tree themselves.
     */
    @SerializedName("data")
    public com.google.gson.JsonElement data;

    /**
     * 标签
     */
    @SerializedName("label")
    public CarLabels label;

    /**
     * 标签解析
     */
    @SerializedName("ext_icon")
    public String extIcon;

    /**
     * tag活动
     */
    @SerializedName("tag_activity")
    public TagActivity tagActivity;

    @SerializedName("extra_properties")
    public com.google.gson.JsonElement extraProperties;

    public transient boolean visible = true;

    /**
     * No code in this class copies collectionFlag into it, so the two values can differ.
     */
    public ObservableBoolean favorite = new ObservableBoolean(false);

    @SerializedName("collectionFlag")
    public boolean collectionFlag;

    /**
     * The older native list's car fields: its clue id, price text, model name, sale status
     * (1 on sale, 2 sold, 3 reserved) and detail page link.
     */
    @SerializedName("clue_id")
    public String clueId;

    @SerializedName("price")
    public String price;

    @SerializedName("model_name")
    public String modelName;

    /**
     * A primitive int, so a response without the status key leaves it at 0, which is none of the
     * three listed values.
     */
    @SerializedName("status")
    public int status;

    @SerializedName("detail_url")
    public String detailUrl;

    /** Whether the user asked to be reminded when this car is on sale again. */
    public transient androidx.databinding.ObservableBoolean reminded = new androidx.databinding.ObservableBoolean(false);

    /**
     * A null label yields false without calling hasLabels(), so callers need no null check of
     * their own.
     */
    public boolean isLabelValid() {
        return label != null && label.hasLabels();
    }

    /**
     * TextUtils.isEmpty counts both null and "" as empty, so either case makes this return false.
     */
    public boolean hasTitleLabel() {
        return titleLabel != null && !TextUtils.isEmpty(titleLabel.text);
    }
}
