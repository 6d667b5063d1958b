/*
 * Builds an index-page click event tied to the given fragment by its hash code and simple class
 * name. It carries envelope id, title, type and number as string params under those exact keys.
 */
package com.cylavik.nc.pop.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class HomePopupActivityClickTrack extends BaseStatisticTrack {
    public HomePopupActivityClickTrack(Fragment fragment, String envelope_id, String title, String type, String number) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParam("envelope_id", envelope_id);
        putParam("title", title);
        putParam("type", type);
        putParam("number", number);
    }

    @Override
    public String getEventId() {
        return "95701120";
    }
}
