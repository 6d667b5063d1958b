/*
 * Click event on the index page with no extra parameters, tied to the activity by its hash code as
 * the page id and its simple class name as the page name.
 */
package com.cylavik.newcar.statistic.track.home;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import common.core.mvvm.view.activity.BaseActivity;

public class MainTabBackTopClickTrack extends BaseStatisticTrack {
    public MainTabBackTopClickTrack(BaseActivity baseActivity) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, baseActivity.hashCode(), baseActivity.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "901545648059";
    }
}
