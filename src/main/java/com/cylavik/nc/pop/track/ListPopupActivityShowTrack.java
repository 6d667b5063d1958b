/*
 * List-page show event for the fragment with envelope id and type params only, which is the
 * index-page show event's set minus its number param.
 */
package com.cylavik.nc.pop.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class ListPopupActivityShowTrack extends BaseStatisticTrack {
    public ListPopupActivityShowTrack(Fragment fragment, String envelope_id, String type) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.LIST, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParam("envelope_id", envelope_id);
        putParam("type", type);
    }

    @Override
    public String getEventId() {
        return "95696589";
    }
}
