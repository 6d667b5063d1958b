/*
 * Holds the data for one row of the instalment plan detail list. The type field picks which item
 * view type renders the row, and that renderer reads only the fields it needs: plan, content, text
 * and alertTexts, packageInfo, packageDesc with giftPack, or segment. The nested beans carry the
 * plan's finance item and a spacer's size and background.
 */
package com.cylavik.nc.detail.subpage.instalmentplandetail.pojo;

import com.cylavik.nc.detail.network.model.ContentListModel;
import com.cylavik.nc.detail.network.model.FinanceDetailImproveModel;
import com.cylavik.nc.detail.network.model.FinanceDetailModel;
import com.cylavik.nc.detail.network.model.FullPricePlanModel;
import com.cylavik.nc.detail.network.model.InstalmentPlanDetailModel;

import java.util.List;

public class InstalmentPlanDetailItemModel {
    /**
     * Each ItemViewType's isForViewType compares these values with type; they are not declared in
     * numeric order.
     */
    public static final int TYPE_DISCLAIMER = 4;
    public static final int TYPE_EXPLAIN = 1;
    public static final int TYPE_TEXT = 2;
    public static final int TYPE_PACKAGE_INFO = 3;
    public static final int TYPE_PLAN_INFO = 0;
    public static final int TYPE_SEGMENT = 5;
    public static final int TYPE_PACKAGE_DESC = 6;


    /**
     * The default of 5 equals TYPE_SEGMENT, so a newly created item renders as a segment row
     * unless its type is reassigned.
     */
    public int type = 5;
    public PlanBean plan;
    public ContentListModel.ContentBean content;
    public List<FinanceDetailModel.AlertTextBean> alertTexts;
    public String text;
    public SegmentBean segment;
    public FullPricePlanModel.PackageInfoBean packageInfo;
    public String packageDesc;
    public InstalmentPlanDetailModel.GiftPackModel giftPack;

    public static class PlanBean {
        public FinanceDetailImproveModel.FinanceItem planInfo;

        @Override
        public String toString() {
            return "PlanBean{" +
                    "planInfo=" + planInfo +
                    '}';
        }
    }
    /**
     * Applied to the segment row's container: height is written straight into its layout params,
     * so it is in pixels; backgroundRes is passed to setBackgroundResource.
     */
    public static class SegmentBean {
        public int height;
        public int backgroundRes;
    }
}
