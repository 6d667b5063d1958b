package com.cylavik.nc.core.statistic.track;

import android.view.MotionEvent;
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

    /** Reports the event when the card is bound to be shown. */
    public static void bindExposure(View view, TrackEvent event) {
        track(view, event);
    }

    /** Reports the event each time a touch on the view ends on it; its click still runs. */
    public static void bindTrack(final View view, final TrackEvent event) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_UP && e.getX() >= 0 && e.getY() >= 0
                        && e.getX() < v.getWidth() && e.getY() < v.getHeight()) {
                    track(v, event);
                }
                return false;
            }
        });
    }
}
