package com.cylavik.nc.core.statistic.track;

import android.view.View;

import com.cylavik.nc.core.util.TrackingUtils;
import com.cylavik.nc.track.PageType;

/**
 * Reports the older home cards' events, as events of the home page, through TrackingUtils.
 */
public final class Tracker {

    private Tracker() {
    }

    /** Reports the event now, for the card that shows it. */
    public static void track(View view, TrackEvent event) {
        TrackingUtils.trackWithParams(PageType.INDEX.getPageType(), event.eventId, event.params);
    }
}
