/*
 * Records a click on a positioned title on the home index with its position, name and id.
 */
package com.cylavik.nc.home.tracking3;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class TitlePositionClickTrack extends PageStatisticTrack {
    /**
     * name is stored under the "title" key and position as text. The fragment must be non-null
     * because its hashCode and simple class name are read first.
     */
    public TitlePositionClickTrack(Fragment fragment, int position, String name, String id) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("position", String.valueOf(position));
        putParams("title", name);
        putParams("id", id);

    }

    @Override
    public String getEventId() {
        return "95450247";
    }
}
