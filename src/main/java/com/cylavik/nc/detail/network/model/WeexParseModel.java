/*
 * Gson mapping of a narrow slice of tab data: for each tab, a footer link and the path
 * finance_info.plan_list.content_list, whose items reuse FinanceDetailModel.ContentItemBean. Gson
 * ignores JSON keys with no matching field.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeexParseModel {

    @SerializedName("tabData")
    public List<TabData> tabData;

    public static class TabData {
        @SerializedName("footer")
        public TabDataFooter footer;

        @SerializedName("finance_info")
        public TabDataFinanceInfo financeInfo;
    }

    public static class TabDataFooter {
        @SerializedName("link")
        public String link;
    }

    public static class TabDataFinanceInfo {
        @SerializedName("plan_list")
        public PlanList planList;
    }

    public static class PlanList {
        @SerializedName("content_list")
        public List<FinanceDetailModel.ContentItemBean> contentList;
    }
}
