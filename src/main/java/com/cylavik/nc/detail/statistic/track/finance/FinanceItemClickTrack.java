/*
 * Records a CLICK statistic on the finance detail page, tied to the calling fragment and carrying
 * one caller-supplied type string.
 */
package com.cylavik.nc.detail.statistic.track.finance;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class FinanceItemClickTrack extends BaseDetailStatisticTrack {

    public FinanceItemClickTrack(Fragment fragment, String type) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.FINANCE_DETAIL, fragment.hashCode(),
                fragment.getClass().getSimpleName());
        // type is the only extra parameter, so events from this track differ from one another only
        // by this value.
        putParam("type", type);
    }

    @Override
    public String getEventId() {
        return "901545645509";
    }
}
