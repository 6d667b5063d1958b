/*
 * Models financing plans grouped into tabs. Each tab holds groups of plans, filter options and
 * tracking data, and each plan lists content cells of top and bottom text. FinanceItem also
 * carries un-annotated fields and a type code, so one class can stand for a content, title, folder
 * or padding row in a flat list.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;
import java.util.List;

public class FinanceDetailImproveModel implements Serializable {

    /**
     * Codes for FinanceItem.type: 0 for content (the default), 1 for title, 2 for folder and 3 for
     * padding.
     */
    public static final int FINANCE_LIST_TYPE_CONTENT = 0;
    public static final int FINANCE_LIST_TYPE_TITLE = 1;
    public static final int FINANCE_LIST_TYPE_FOLDER = 2;
    public static final int FINANCE_LIST_TYPE_PADDING = 3;

    public static class FinanceTab implements Serializable{

        @SerializedName("tabName")
        public String tabName;
        @SerializedName("tabType")
        public String tabType;
        @SerializedName("groups")
        public List<FinanceGroup> financeGroups;
        @SerializedName("filterList")
        public List<FilterData> filterList;
        @SerializedName("filterMti")
        public MTIModel filterMti;
        /**
         * Has no annotation, so under Gson's default naming it is read only from a "selected" key;
         * otherwise it stays false.
         */
        public boolean selected;
    }

    public static class FinanceGroup implements Serializable{
        @SerializedName("groupName")
        public String groupName;
        @SerializedName("groupId")
        public String groupId;
        @SerializedName("extraExplain")
        public String extraExplain;
        @SerializedName("filterKey")
        public int filterKey;
        @SerializedName("planList")
        public List<FinanceItem> planList;
        @SerializedName("extraConfigPlus")
        public ExtraConfigPlus extraConfigPlus;
        @SerializedName("activityData")
        public FinanceDetailModel.FinancePlanBean activityData;

        /**
         * Gson maps these by their own field names if such keys appear; otherwise they start as
         * false and null.
         */
        public boolean isFold;
        public String groupKey;

    }

    public static class FinanceItem implements Serializable{
        @SerializedName("planId")
        public String planId;
        @SerializedName("planName")
        public String planName;
        @SerializedName("planUrl")
        public String planUrl;
        @SerializedName("contentList")
        public List<ContentItem> contentList;
        @SerializedName("mti")
        public MTIModel mti;
        /**
         * Fields from here down have no annotation and start false or null, except type and
         * selected, which have explicit initialisers. Their names match FinanceGroup and
         * FinanceTab fields, so a row can hold its group's and tab's data.
         */
        public boolean isFold;
        public int type = FINANCE_LIST_TYPE_CONTENT;
        public String groupName;
        public String groupId;
        public String groupKey;
        public String extraExplain;
        /**
         * Typed with FinanceDetailModel.ContentItemBean rather than ContentItem, so these cells
         * use that class's snake_case keys.
         */
        public List<FinanceDetailModel.ContentItemBean> carCompareContent;
        public FinanceDetailModel.FinancePlanBean activityData;
        public ExtraConfigPlus extraConfigPlus;
        public String tabType;
        public boolean selected = false;
        public boolean showDivider;
    }

    public static class ContentItem implements Serializable{
        @SerializedName("topText")
        public String topText;
        @SerializedName("bottomText")
        public String bottomText;
        @SerializedName("bottomStrokeText")
        public String bottomStrokeText;
        @SerializedName("bottomUnit")
        public String bottomUnit;
    }

    public static class FilterData implements Serializable{
        @SerializedName("content")
        public String content;
        @SerializedName("filterKey")
        public int filterKey;
        @SerializedName("mti")
        public MTIModel mti;
    }

    public static class ExtraConfigPlus implements Serializable{
        @SerializedName("text")
        public String text;
        @SerializedName("packageId")
        public String packageId;
        @SerializedName("packageType")
        public int packageType;
        @SerializedName("mti")
        public MTIModel mti;
    }

    @SerializedName("financeTabs")
    public List<FinanceTab> financeTabs;

    /**
     * The JSON key "financeFooter" fills btnList.
     */
    @SerializedName("financeFooter")
    public List<Misc.BtnListBean> btnList;
}
