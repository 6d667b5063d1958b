/*
 * Show track for a fragment, keyed by its hashCode and simple class name like the click track,
 * with the given type stored as the "type" parameter.
 */
package com.cylavik.nc.bizcore.widget.onlineservice.track;

import androidx.fragment.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

/**
 * 问答 显示相关的统计
 */
public class OnlineShowTrack extends OnlineBaseTrack {

    public OnlineShowTrack(Fragment fragment, StatisticTrack.IPageType pageType, String type) {
        super(StatisticTrack.StatisticTrackType.SHOW, pageType, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("type", type);
    }

}
