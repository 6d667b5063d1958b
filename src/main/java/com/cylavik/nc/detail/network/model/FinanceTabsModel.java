/*
 * Gson mapping for finance plan tabs. Each tab nests a plan list of content items and an optional
 * footer link, reached as tabData[i].financeInfo.planList.contentList.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 金融方案tab
 */

public class FinanceTabsModel {
    @SerializedName(value = "tabData")
    public List<FinanceTab> tabData;

    public static class FinanceTab {

        @SerializedName(value = "finance_info")
        public PlanInfo financeInfo;
        @SerializedName(value = "footer")
        public FooterLink footer;
    }

    public static class PlanInfo {

        @SerializedName(value = "plan_list")
        public ContentList planList;
    }

    public static class FooterLink {

        @SerializedName(value = "link")
        public String link;
    }

    public static class ContentList {

        /**
         * The item type is reused from FinanceDetailModel, so both models share one content item
         * shape.
         */
        @SerializedName(value = "content_list")
        public List<FinanceDetailModel.ContentItemBean> contentList;
    }
}
