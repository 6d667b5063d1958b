/*
 * Builds a show-type statistics event for the full-price detail page, labelled with the plan
 * fragment's simple class name.
 */
package com.cylavik.nc.detail.statistic.track.fulldialog;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.detail.subpage.fullpricedetail.view.FullPricePlanFragment;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 套餐详情曝光埋点
 */
public class PackageDetailsShowTrack extends BaseDetailStatisticTrack {
    /**
     * The event takes no arguments and carries only the type, page and label passed to the base
     * constructor.
     */
    public PackageDetailsShowTrack() {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.FULL_PRICE_DETAIL, FullPricePlanFragment.class.getSimpleName());
    }
    @Override
    public String getTrackId() {
        return "901545643615";
    }
}
