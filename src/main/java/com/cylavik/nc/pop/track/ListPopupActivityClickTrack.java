/*
 * List-page click event tied to the fragment's hash code and simple class name, with envelope id,
 * title and type params. It omits the number param that the index-page version sends.
 */
package com.cylavik.nc.pop.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class ListPopupActivityClickTrack extends BaseStatisticTrack {
    public ListPopupActivityClickTrack(Fragment fragment, String envelope_id, String title, String type) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.LIST, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParam("envelope_id", envelope_id);
        putParam("title", title);
        putParam("type", type);
    }

    @Override
    public String getEventId() {
        return "95830246";
    }
}
