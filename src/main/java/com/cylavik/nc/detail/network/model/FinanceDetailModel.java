/*
 * Models a financing response organised by license type. Each license item holds finance groups,
 * each group holds child options, and each option holds plans made of content cells. Each license
 * item also carries footer buttons, package info, a disclaimer and alert texts. Most keys are
 * snake_case. PlanItemBean adds transient fields that Gson never fills; their names match
 * group-level fields such as groupId, groupName, needPayExtra and financePlanData.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.network.model.Coupon;
import com.cylavik.nc.detail.widegt.tabSelectedBar.model.TabItem;

import java.io.Serializable;
import java.util.List;

public class FinanceDetailModel implements Serializable {

    public static class PlanItemBean implements Serializable {

        @SerializedName("id")
        public String mId;

        @SerializedName("advantage")
        public String mAdvantage;

        @SerializedName("content_list")
        public List<ContentItemBean> mContentList;

        /**
         * An int selection flag that stays 0 when the key is absent, whereas
         * ChildItemBean.isSelected is a boolean.
         */
        @SerializedName("isSelected")
        public int isSelected = 0;

        /**
         * Gson skips transient fields, so these hold only what code assigns after parsing. After
         * Java deserialization they are null, false or 0.
         */
        public transient String tagName;
        public transient String tagImg;
        public transient boolean showTitle;
        public transient String parentName;
        public transient List<String> financePlanExplain;
        public transient FinancePlanBean financePlanData;
        public transient List<TabItem> financeChoices;
        public transient String groupId;
        public transient String groupName;
        /**
         * Starts true when the object is constructed. A Java serialization round trip resets it to
         * false, because transient fields are not restored and field initialisers do not run for
         * the deserialized object.
         */
        public transient boolean isShowMargin = true;
        public transient int needPayExtra;
        public transient String financeLicenseType;
    }

    public static class ChildItemBean implements Serializable {
        @SerializedName("name")
        public String mName;
        @SerializedName("tag_name")
        public String mTagName;
        @SerializedName("tag_img")
        public String mTagImg;

        @SerializedName("plan_list")
        public List<PlanItemBean> mPlanList;

        /**
         * Has no annotation, so Gson reads it only from a JSON key named "isSelected"; otherwise
         * it stays false.
         */
        public boolean isSelected;
    }

    public static class FinanceItemBean implements Serializable {
        @SerializedName("group_id")
        public String mGroupId;

        @SerializedName("group_name")
        public String mGroupName;

        @SerializedName("child_list")
        public List<ChildItemBean> mChildList;

        /**
         * An integer flag parsed from "need_pay_extra"; PlanItemBean has a transient field with
         * the same name.
         */
        @SerializedName("need_pay_extra")
        public int needPayExtra;

        @SerializedName("finance_plan_data")
        public FinancePlanBean financePlanData;

        @SerializedName("finance_plan_explain")
        public List<String> financePlanExplain;
    }

    public static class ContentItemBean implements Serializable{
        @SerializedName("top_text")
        public String mTopText;

        @SerializedName("bottom_text")
        public String mBottomText;

        @SerializedName("bottom_unit")
        public String mBottomUnit;

        @SerializedName("bottom_stroke_text")
        public String mBottomStrokeText;

        @SerializedName("html_text")
        public String mHtmlText;
    }

    public static class FinancePlanBean implements Serializable{
        @SerializedName("activitys")
        public String activitys;

        @SerializedName("insurance")
        public String insurance;

        @SerializedName("tax")
        public String tax;

        @SerializedName("coupons")
        public List<Coupon> coupons;
    }

    /**
     * Maps JSON keys to shorter field names, for example finance_license_type to type and
     * finance_license_title to title.
     */
    public static class FinanceLicenseItem {
        @SerializedName("finance_license_type")
        public String type;

        @SerializedName("finance_list")
        public List<FinanceItemBean> financeList;

        @SerializedName("finance_footer")
        public List<Misc.BtnListBean> financeFooter;

        @SerializedName("package_info")
        public FullPriceDataModel.PackageInfoBean packageInfo;

        @SerializedName("finance_license_title")
        public String title;

        @SerializedName("disclaimer")
        public String disclaimer;

        @SerializedName("text_list")
        public List<AlertTextBean> textList;

        public boolean selected;
    }

    public static class AlertTextBean implements Serializable{
        /**
         * Accepts the snake_case key or its camelCase alternate, so both payload styles fill the
         * same field; if both appear, the one read last wins.
         */
        @SerializedName(alternate = {"textAlertTitle"}, value = "text_alert_title")
        public String mTextAlertTitle;

        @SerializedName(alternate = {"textAlertContent"}, value = "text_alert_content")
        public String mTextAlertContent;

        @SerializedName("text")
        public String mText;
    }

    @SerializedName("finance_license_list")
    public List<FinanceLicenseItem> financeLicenseList;

    /**
     * The JSON key "live" fills liveLabel.
     */
    @SerializedName("live")
    public HeaderPhotoModel.LiveLabelBean liveLabel;
}
