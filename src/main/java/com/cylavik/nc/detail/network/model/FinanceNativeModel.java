/*
 * Models the natively rendered finance block of a detail page as Gson reads it. It has a name, an
 * id, a shared header bean and a nested info bean. The info bean carries the bottom title,
 * description, sale lines, plan list, a footer link bean and a remark with its link. All fields
 * are private and reached only through plain getters and setters.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.network.model.HeaderBean;

import java.io.Serializable;
import java.util.List;

public class FinanceNativeModel implements Serializable {

    @SerializedName("name")
    private String name;
    /**
     * A primitive, so it reads as 0 when the key is absent and cannot tell a missing id from a
     * zero one.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("header")
    private HeaderBean header;
    /**
     * Null when the response has no "finance_info" key; callers should check it before reading
     * nested fields.
     */
    @SerializedName("finance_info")
    private FinanceInfoBean financeInfo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public HeaderBean getHeader() {
        return header;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public FinanceInfoBean getFinanceInfo() {
        return financeInfo;
    }

    public void setFinanceInfo(FinanceInfoBean financeInfo) {
        this.financeInfo = financeInfo;
    }

    @Override
    public String toString() {
        // FinanceInfoBean has no toString of its own, so the financeInfo part prints in Object's
        // default class-and-hash form.
        return "FinanceNativeModel{" +
                "name='" + name + '\'' +
                ", id=" + id +
                ", header=" + header +
                ", financeInfo=" + financeInfo +
                '}';
    }

    /**
     * Content of the finance block. The JSON keys use snake case, and the Java names mix camel
     * case with snake case.
     */
    public static class FinanceInfoBean implements Serializable {

        @SerializedName("bottom_title")
        private String bottomTitle;
        @SerializedName("bottom_description")
        private String bottomDescription;
        /**
         * Each entry is a plain string, one sale line per element, in response order.
         */
        @SerializedName("sale_info")
        private List<String> saleInfo;
        /**
         * Shares its item type with FinanceItemBean.mPlanList.
         */
        @SerializedName("plan_list")
        private List<FinanceDetailModel.PlanItemBean> planList;
        /**
         * Reuses FooterBean, so either of its color key spellings is accepted here too.
         */
        @SerializedName("bottom_more")
        private FooterBean bottom_more;

        @SerializedName("bottom_remark")
        private String bottom_remark;

        /**
         * Paired with bottom_remark, but nothing here ties them together; either may be present
         * without the other.
         */
        @SerializedName("bottom_remark_link")
        private String bottom_remark_link;

        public String getBottomTitle() {
            return bottomTitle;
        }

        public void setBottomTitle(String bottomTitle) {
            this.bottomTitle = bottomTitle;
        }

        public String getBottomDescription() {
            return bottomDescription;
        }

        public void setBottomDescription(String bottomDescription) {
            this.bottomDescription = bottomDescription;
        }

        public List<String> getSaleInfo() {
            return saleInfo;
        }

        public void setSaleInfo(List<String> saleInfo) {
            this.saleInfo = saleInfo;
        }

        public List<FinanceDetailModel.PlanItemBean> getPlanList() {
            return planList;
        }

        public void setPlanList(List<FinanceDetailModel.PlanItemBean> planList) {
            this.planList = planList;
        }

        public FooterBean getBottom_more() {
            return bottom_more;
        }

        public void setBottom_more(FooterBean bottom_more) {
            this.bottom_more = bottom_more;
        }

        public String getBottom_remark() {
            return bottom_remark;
        }

        public void setBottom_remark(String bottom_remark) {
            this.bottom_remark = bottom_remark;
        }

        public String getBottom_remark_link() {
            return bottom_remark_link;
        }

        public void setBottom_remark_link(String bottom_remark_link) {
            this.bottom_remark_link = bottom_remark_link;
        }

    }
}
