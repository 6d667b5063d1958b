/*
 * Records a click on a title, with its name and its position as text, taking the page from the
 * fragment.
 */
package com.cylavik.nc.home.tracking3;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class TitleClickTrack extends PageStatisticTrack {

    /**
     * fragment must be non-null. titlename goes under "title", and a position of 1 is stored as
     * "1".
     */
    public TitleClickTrack(Fragment fragment, String titlename, int position) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("title", titlename);
        putParams("position", String.valueOf(position));
    }

    @Override
    public String getEventId() {
        return "";
    }
}
