package com.cylavik.nc.core.statistic.track;

import java.util.HashMap;
import java.util.Map;

/**
 * One tracking event of the older home cards: its event id and its parameters.
 */
public class TrackEvent {

    public String eventId;

    public final Map<String, String> params = new HashMap<>();

    public TrackEvent() {
    }

    public TrackEvent(String eventId) {
        this.eventId = eventId;
    }
}
