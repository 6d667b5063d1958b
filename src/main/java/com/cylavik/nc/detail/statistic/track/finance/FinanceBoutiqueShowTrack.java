/*
 * Records a SHOW statistic on the finance detail page, with a title and type string taken from the
 * caller.
 */
package com.cylavik.nc.detail.statistic.track.finance;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class FinanceBoutiqueShowTrack extends BaseStatisticTrack {

    public FinanceBoutiqueShowTrack(Fragment fragment, String title, String type) {
        // Extends BaseStatisticTrack directly, unlike FinanceDetailShowTrack, which passes the
        // same two keys through BaseDetailStatisticTrack.
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.FINANCE_DETAIL, fragment.hashCode(),
                fragment.getClass().getSimpleName());
        putParam("title", title);
        putParam("type", type);
    }

    @Override
    public String getEventId() {
        return "901545643938";
    }
}
