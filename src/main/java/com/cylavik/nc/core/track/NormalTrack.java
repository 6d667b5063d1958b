/*
 * Generic track whose type, page type, object hash, page name and event id all come from the
 * caller. A second constructor also attaches an MTI string.
 */
package com.cylavik.nc.core.track;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 描述: 通用埋点类
 *
 */
public class NormalTrack extends BaseStatisticTrack {

    public NormalTrack(StatisticTrack.StatisticTrackType  type, PageType pageType, int hashCode, String pageName, String eventId) {
        super(type, pageType, hashCode, pageName);
        setEventId(eventId);
    }
    /**
     * Same as the constructor above, except that the given MTI string is attached before the event
     * id is set.
     */
    public NormalTrack(StatisticTrack.StatisticTrackType  type, PageType pageType, int hashCode, String pageName, String eventId, String mti) {
        super(type, pageType, hashCode, pageName);
        putMti(mti);
        setEventId(eventId);
    }

    @Override
    public String getEventId() {
        return "";
    }

}
