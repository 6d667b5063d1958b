/*
 * Carries one named group of finance plans as parsed from JSON by Gson, with the name and plan
 * list read from the "name" and "plan_list" keys.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FinanceItemBean implements Serializable {

    @SerializedName("name")
    public String mName;
    /**
     * Uses the same plan item type as FinanceNativeModel.FinanceInfoBean, so plan entries from
     * either source can be handled alike.
     */
    @SerializedName("plan_list")
    public List<FinanceDetailModel.PlanItemBean> mPlanList;

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public List<FinanceDetailModel.PlanItemBean> getmPlanList() {
        return mPlanList;
    }

    public void setmPlanList(List<FinanceDetailModel.PlanItemBean> mPlanList) {
        this.mPlanList = mPlanList;
    }

    @Override
    public String toString() {
        // Nested plans print through the list's own toString, so each item appears in whatever
        // form FinanceDetailModel.PlanItemBean gives.
        return "FinanceItemBean{" +
                "mName='" + mName + '\'' +
                ", mPlanList=" + mPlanList +
                '}';
    }
}
