/*
 * Click statistics event on the index page, id "95339667", recording a title and its position; the
 * page is named by the activity's fully qualified class name.
 */
package com.cylavik.newcar.track.event.index;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import common.core.mvvm.view.activity.BaseActivity;

public class TitlePositionTrack extends PageStatisticTrack {

    public TitlePositionTrack(BaseActivity activity,String title,int position) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX , activity.hashCode(), activity.getClass().getName());
        putParams("title",title);
        // Position is sent 1-based: index 0 is reported as "1".
        putParams("position",String.valueOf(position + 1));
    }

    @Override
    public String getEventId() {
        return "95339667";
    }

}
