/*
 * Base for tracks whose page type is free text, wrapping it in CustomizePageType before it reaches
 * the shared track constructor.
 */
package com.cylavik.nc.core.track;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

/**
 * 描述: 业务分模块的track
 *
 */
public class PageStatisticTrack extends BaseStatisticTrack {

    public PageStatisticTrack(StatisticTrack.StatisticTrackType  type, String pageType, int hashCode, String pageName) {
        super(type, new CustomizePageType(pageType), hashCode, pageName);
    }

    @Override
    public String getEventId() {
        return "";
    }

}
