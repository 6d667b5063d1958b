package com.cylavik.apm;

import com.cylavik.apm.track.BaseTrack;

/**
 * The collector that tracks are handed to: it keeps them in the cache, keyed by the app start
 * time, and uploads and removes them.
 */
public interface ITrackCollect {
    void addTrack(BaseTrack track);

    void saveTrackCache(BaseTrack track, long ts);

    void removeTrackCaches();

    void upload();

    /**
     * @return the number of rows removed
     */
    int removeTrackCaches(long appStartTime);
}
