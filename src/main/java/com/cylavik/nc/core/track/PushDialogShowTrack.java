/*
 * Records that a dialog was shown under the caller's page type and page name; unlike the click
 * track, it adds no params.
 */
package com.cylavik.nc.core.track;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

/**
 * 弹框显示的统计
 *
 */
public class PushDialogShowTrack extends BaseStatisticTrack {

    public PushDialogShowTrack(StatisticTrack.IPageType pageType, String page) {
        super(StatisticTrack.StatisticTrackType.SHOW, pageType, page);
    }

    @Override
    public String getEventId() {
        return "901545642798";
    }

}
