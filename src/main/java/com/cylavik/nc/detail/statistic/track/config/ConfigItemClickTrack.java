/*
 * Records a click on a config item on the detail page, carrying the item's title and position as
 * params.
 */
package com.cylavik.nc.detail.statistic.track.config;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class ConfigItemClickTrack extends BaseDetailStatisticTrack{
    public ConfigItemClickTrack(Fragment fragment, String title, int position){
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParam("title", title);
        // The position is sent as decimal text, so 3 becomes "3". ConfigItemClickTrackV3 returns
        // the same track id.
        putParam("position", String.valueOf(position));

    }

    @Override
    public String getTrackId() {
        return "95626006";
    }
}
