/*
 * Gson-mapped item with display strings, a selection flag, content entries and finance plan
 * details. The transient showTitle and isShowMargin are skipped by both Gson and Java
 * serialization, so they hold only view state set after parsing. Both nested beans implement
 * Serializable, as Java serialization of this class requires of its non-transient field types.
 */
package com.cylavik.nc.carcompare.modules.detail.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.network.model.Coupon;

import java.io.Serializable;
import java.util.List;

/**
 * 首付款变化
 */
public class FinanceChangeItem implements Serializable {
    @SerializedName("id")
    public String mId;

    @SerializedName("groupId")
    public String groupId;

    @SerializedName("groupName")
    public String groupName;

    @SerializedName("parentName")
    public String parentName;

    // 是否显示标题
    public transient boolean showTitle;

    // 是否显示margin
    public transient boolean isShowMargin = true;

    @SerializedName("tagName")
    public String tagName;

    @SerializedName("tagImg")
    public String tagImg;

    @SerializedName("advantage")
    public String mAdvantage;

    /**
     * Stays 0 when the JSON lacks isSelected, because Gson keeps field initializers for a class
     * with a no-arg constructor. The value is an int, not a boolean.
     */
    @SerializedName("isSelected")
    public int isSelected = 0;

    @SerializedName("content_list")
    public List<ContentItemBean> mContentList;

    @SerializedName("finance_plan_data")
    public FinancePlanBean financePlanData;

    public static class ContentItemBean implements Serializable {
        @SerializedName("top_text")
        public String mTopText;

        @SerializedName("bottom_text")
        public String mBottomText;

        @SerializedName("bottom_unit")
        public String mBottomUnit;

        /**
         * 划线显示的文本
         */
        @SerializedName("bottom_stroke_text")
        public String mBottomStrokeText;
    }

    public static class FinancePlanBean implements Serializable {
        @SerializedName("activitys")
        public String activitys;

        @SerializedName("tax")
        public String tax;

        @SerializedName("insurance")
        public String insurance;

        @SerializedName("coupons")
        public List<Coupon> coupons;
    }
}
