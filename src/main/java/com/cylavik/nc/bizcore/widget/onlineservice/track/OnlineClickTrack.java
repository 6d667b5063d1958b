/*
 * Click track for a fragment: the instance id is the fragment's hashCode, the page key is its
 * simple class name, and the given title is stored as the "title" parameter.
 */
package com.cylavik.nc.bizcore.widget.onlineservice.track;

import androidx.fragment.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

/**
 * 问答 点击相关的统计
 */
public class OnlineClickTrack extends OnlineBaseTrack {

    public OnlineClickTrack(Fragment fragment, StatisticTrack.IPageType pageType, String title) {
        super(StatisticTrack.StatisticTrackType.CLICK, pageType, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("title", title);
    }

}
