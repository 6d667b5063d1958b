/*
 * Records a detail page show event with a title, keyed by DetailFragment's simple name and passing
 * no hash.
 */
package com.cylavik.nc.detail.statistic.track.detail;

import com.cylavik.nc.detail.modules.main.view.DetailFragment;
import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class CeilingShowTrack extends BaseDetailStatisticTrack{
    public CeilingShowTrack(String title) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.DETAIL, DetailFragment.class.getSimpleName());
        putParam("title",title);
    }

    @Override
    public String getTrackId() {
        // The check runs on every getTrackId call, so the id follows the current isDetailAbEnabled
        // result, not its value at construction.
        if (isDetailAbEnabled()) {
            return "901545647199";
        }
        return "95338994";
    }
}
