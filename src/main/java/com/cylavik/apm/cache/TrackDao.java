/*
 * Room DAO contract for inserting, listing and deleting TrackCache rows, globally or by start
 * time.
 */
package com.cylavik.apm.cache;

import java.util.List;

public interface TrackDao {
    long insert(TrackCache trackCache);

    void deleteAll(List<TrackCache> data);

    int deleteTracks(long appStartTime);

    List<TrackCache> getAll();

    List<Long> getAppStartTime();

    List<TrackCache> getTracks(long appStartTime);
}
