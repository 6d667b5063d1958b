/*
 * Holds one row of the instalment plan detail list. type picks the delegate that draws the row and
 * the payload that delegate reads. That is plan for PLANINFO, explain for EXPLAIN, packageInfo for
 * PACKAGE_INFO and style for SEGMENT. TEXT and DISCLAIMER rows pass the whole item to their
 * layouts.
 */
package com.cylavik.nc.detail.subpage.instalmentplandetail.model;

import com.cylavik.nc.detail.network.model.ContentListModel;
import com.cylavik.nc.detail.network.model.FinanceDetailImproveModel;
import com.cylavik.nc.detail.network.model.FinanceDetailModel;
import com.cylavik.nc.detail.network.model.FullPricePlanModel;

import java.util.List;

public class InstalmentPlanItem {
    /**
     * Each delegate's isForViewType matches exactly one of these values, so they must stay
     * distinct.
     */
    public static final int TYPE_PLANINFO = 0;
    public static final int TYPE_EXPLAIN = 1;
    public static final int TYPE_TEXT = 2;
    public static final int TYPE_PACKAGE_INFO = 3;
    public static final int TYPE_DISCLAIMER = 4;
    public static final int TYPE_SEGMENT = 5;

    public PlanBean plan;
    public List<FinanceDetailModel.AlertTextBean> textList;
    public String disclaimer;
    public ContentListModel.ContentBean explain;
    public FullPricePlanModel.PackageInfoBean packageInfo;
    public ItemStyle style;

    /**
     * 分期方案主体信息
     */
    public static class PlanBean {
        public FinanceDetailImproveModel.FinanceItem planInfo;
        public String stock;

        @Override
        public String toString() {
            return "PlanBean{" +
                    "planInfo=" + planInfo +
                    ", stock='" + stock + '\'' +
                    '}';
        }
    }
    /**
     * height is in layout pixels, and backgroundRes is passed to setBackgroundResource.
     */
    public static class ItemStyle{
        public int height;
        public int backgroundRes;
    }
    /**
     * 5 equals TYPE_SEGMENT, so an item whose type is never set is shown as a spacer.
     */
    public int type = 5;
}
