/*
 * Collects an instalment plan's detail payload for Gson: package info, disclaimer, explanation
 * list, term texts, footer buttons, stock, finance plan, gift pack and an MTIModel. It reuses
 * nested types from FullPricePlanModel, ContentListModel, FinanceDetailModel,
 * FinanceDetailImproveModel and Misc.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;
import java.util.List;

public class InstalmentPlanDetailModel implements Serializable {

    @SerializedName("packageInfo")
    public FullPricePlanModel.PackageInfoBean packageInfo;

    // 免责
    @SerializedName("disclaimer")
    public String disclaimer;

    // 分期方案说明
    @SerializedName("explainList")
    public List<ContentListModel.ContentBean> explainList;

    // 文案
    @SerializedName("termTextList")
    public List<FinanceDetailModel.AlertTextBean> textList;

    // 底部按钮
    @SerializedName("financeFooter")
    public List<Misc.BtnListBean> financeFooter;

    @SerializedName("stock")
    public String stock;

    /**
     * The key "financePlan" maps to the field plan, and "giftPackDesc" below maps to
     * giftPackModel, so match server data by key and not by field name.
     */
    @SerializedName("financePlan")
    public FinanceDetailImproveModel.FinanceItem plan;

    @SerializedName("giftPackDesc")
    public GiftPackModel giftPackModel;

    @SerializedName("mti")
    public MTIModel mti;

    public static class GiftPackModel implements Serializable {
        @SerializedName("title")
        public String title;

        @SerializedName("desc")
        public String desc;

        @SerializedName("packageType")
        public String packageType;

        @SerializedName("packageId")
        public String packageId;

        @SerializedName("mti")
        public MTIModel mti;
    }

    @Override
    public String toString() {
        // Builds a debug string from every field, quoting the strings. Nested objects and lists
        // print through their own toString, so types without one, such as Misc.BtnListBean and
        // GiftPackModel, show the default class-and-hash form. Null fields print as null.
        return "InstalmentPlanDetailModel{" +
                "packageInfo=" + packageInfo +
                ", disclaimer='" + disclaimer + '\'' +
                ", explainList=" + explainList +
                ", textList=" + textList +
                ", financeFooter=" + financeFooter +
                ", stock='" + stock + '\'' +
                ", plan=" + plan +
                ", giftPackModel=" + giftPackModel +
                ", mti=" + mti +
                '}';
    }
}
