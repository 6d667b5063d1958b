/*
 * Show statistics event for a network dialog that records its type under a fixed event id; the
 * parameter named pageId is the page type, and it is passed with pagePath.
 */
package com.cylavik.nc.arouter.event;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

/**
 * 网络弹框展示事件Track
 */
public class NetDialogShowTrack extends BaseStatisticTrack {

    public NetDialogShowTrack(StatisticTrack.IPageType pageId, String pagePath, String type) {
        super(StatisticTrack.StatisticTrackType.SHOW, pageId, pagePath);
        super.putParam("type", type);
    }

    @Override
    public String getEventId() {
        return "901545645106";
    }
}
