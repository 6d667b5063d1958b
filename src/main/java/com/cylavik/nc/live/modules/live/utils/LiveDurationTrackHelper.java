/*
 * Measures how long a live page stays shown and reports each elapsed span as a LivePeriodShowTrack
 * for the given fragment. markStart sets the start time. flushDuration reports the time since the
 * last start or flush and moves the mark forward. setTrackParams supplies the id and type attached
 * to later reports.
 */
package com.cylavik.nc.live.modules.live.utils;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.live.track.LivePeriodShowTrack;

public class LiveDurationTrackHelper {
    private Fragment fragment;
    private long lastTimestamp;
    private String trackType;
    private String fromPage;
    private LivePeriodShowTrack periodTrack;
    private String trackId;

    public LiveDurationTrackHelper(Fragment fragment, String fromPage) {
        this.fragment = fragment;
        this.fromPage = fromPage;
    }

    public void setTrackParams(String id, String trackType) {
        this.trackId = id;
        this.trackType = trackType;
    }

    public void markStart() {
        lastTimestamp = System.currentTimeMillis();
    }

    public void flushDuration() {
        long currentTimestamp = System.currentTimeMillis();
        long duration = currentTimestamp - lastTimestamp;
        // Nothing is reported before markStart, while lastTimestamp is still 0, or when no time
        // has passed. Example: markStart at 10000 ms and a flush at 15000 ms reports 5000 and
        // moves the mark to 15000.
        if (duration > 0 && lastTimestamp > 0) {
            trackDuration(duration);
            lastTimestamp = currentTimestamp;
        }
    }

    private void trackDuration(long duration) {
        if (fragment == null) {
            return;
        }
        // One track object is built on the first report and then updated with the current params,
        // so each commit sends the newest duration.
        if (periodTrack == null) {
            periodTrack = new LivePeriodShowTrack(fragment, trackId, trackType, duration, fromPage);
        } else {
            periodTrack.updatePeriod(trackId, trackType, duration, fromPage);
        }
        periodTrack.commit();
    }
}
