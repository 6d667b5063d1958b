/*
 * Builds a show-type statistics event for the full-price detail page. The event is labelled with
 * the plan fragment's simple class name and carries one caller-supplied name parameter.
 */
package com.cylavik.nc.detail.statistic.track.fulldialog;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.detail.subpage.fullpricedetail.view.FullPricePlanFragment;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 精品详情曝光
 */
public class BoutiqueDetailsShowTrack extends BaseDetailStatisticTrack {
    public BoutiqueDetailsShowTrack(String name) {
        // The page label comes from a class literal, so no fragment instance or hash code is
        // needed.
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.FULL_PRICE_DETAIL, FullPricePlanFragment.class.getSimpleName());
        putParams("name", name);
    }
    @Override
    public String getTrackId() {
        return "901545643617";
    }
}
