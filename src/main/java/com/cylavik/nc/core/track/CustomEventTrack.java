package com.cylavik.nc.core.track;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

/**
 * A track whose event id the caller names (a banner's or an entry's own id), with an mti when the
 * caller gives one.
 */
public class CustomEventTrack extends BaseStatisticTrack {

    private final String eventId;

    public CustomEventTrack(StatisticTrack.StatisticTrackType trackType, StatisticTrack.IPageType pageType,
                            int pageSource, String page, String eventId) {
        super(trackType, pageType, pageSource, page);
        this.eventId = eventId;
    }

    public CustomEventTrack(StatisticTrack.StatisticTrackType trackType, StatisticTrack.IPageType pageType,
                            int pageSource, String page, String eventId, String mti) {
        this(trackType, pageType, pageSource, page, eventId);
        putMti(mti);
    }

    @Override
    public String getEventId() {
        return eventId;
    }
}
