/*
 * Records a SUBMIT statistic on the finance detail page, carrying the car and finance identifiers
 * the caller passes in.
 */
package com.cylavik.nc.detail.statistic.track.finance;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class ComparePriceSubmitTrack extends BaseStatisticTrack {

    public ComparePriceSubmitTrack(Fragment fragment, String carOrder, String financeOrder) {
        // Extends BaseStatisticTrack directly rather than BaseDetailStatisticTrack.
        super(StatisticTrack.StatisticTrackType.SUBMIT, PageType.FINANCE_DETAIL, fragment.hashCode(),
                fragment.getClass().getSimpleName());
        putParam("carId", carOrder);
        putParam("financeId", financeOrder);
        // fromPage is the literal compare_price, so every submit reported by this class names the
        // same source, whatever the arguments.
        putParam("fromPage", "compare_price");
    }

    @Override
    public String getEventId() {
        return "901545642267";
    }
}
