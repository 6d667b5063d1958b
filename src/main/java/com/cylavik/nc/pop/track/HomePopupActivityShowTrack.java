/*
 * Index-page show event for the given fragment, identified by its hash code and simple class name,
 * with envelope id, type and number params. Unlike the matching click event, it carries no title.
 */
package com.cylavik.nc.pop.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class HomePopupActivityShowTrack extends BaseStatisticTrack {
    public HomePopupActivityShowTrack(Fragment fragment, String envelope_id, String type, String number) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParam("envelope_id", envelope_id);
        putParam("type", type);
        putParam("number", number);
    }

    @Override
    public String getEventId() {
        return "95619017";
    }
}
