/*
 * Describes a click on the detail page's title; the title string is sent under "title", with the
 * fragment identified by hash code and simple class name.
 */
package com.cylavik.nc.detail.track.page;

import android.support.v4.app.Fragment;

import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 场景：点击标题
 */
public class DetailTitleClickTrack extends DetailTrackEvent {

    public DetailTitleClickTrack(Fragment fragment, String title) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
        //标题
        putParams("title", title);
    }

    @Override
    public String getEventId() {
        return "95284104";
    }
}
