/*
 * Click statistic for the share button on a page. The caller supplies the page type, and the
 * fragment's hash code and simple class name tag the event.
 */
package com.cylavik.nc.set.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.core.track.PageStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

/**
 * 分享出去点击统计
 */
public class AppShareBtnClickTrack extends PageStatisticTrack {

    public AppShareBtnClickTrack(String pageType, Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, pageType, fragment.hashCode() ,fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "95958125";
    }
}
