/*
 * Lead submit event tied to the DetailFragment class rather than an instance, so its page hash
 * code is the same for all events; the lead source goes in as from.
 */
package com.cylavik.nc.detail.statistic.track.bottombar;

import com.cylavik.nc.detail.modules.main.view.DetailFragment;
import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 线索提交
 * from：线索来源
 *
 */
public class ConsultClueSubmitTrack extends BaseDetailStatisticTrack {
    public ConsultClueSubmitTrack(int from) {
        super(StatisticTrack.StatisticTrackType.SUBMIT, PageType.DETAIL,
                DetailFragment.class.hashCode(), DetailFragment.class.getSimpleName());
        // Stored as a decimal string, so a source of 12 becomes "12".
        put("from", String.valueOf(from));
    }

    @Override
    public String getEventId() {
        return "901545642607";
    }
}
