/*
 * Click statistics event on the index page, id "901545648059", with no extra parameters; the page
 * is identified by the activity's hashCode and its simple class name.
 */
package com.cylavik.newcar.track.event.index;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import common.core.mvvm.view.activity.BaseActivity;

public class ActivityClickTrack extends PageStatisticTrack{

    public ActivityClickTrack(BaseActivity activity) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX , activity.hashCode(), activity.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "901545648059";
    }

}
