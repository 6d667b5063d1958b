/*
 * Base of the live page events here: each record is tagged with PageType.LIVE and tied to its page
 * by the fragment's hash code and simple class name. Room id, live id and start time become
 * parameters either through the first constructor or through a later setRoomParams call.
 */
package com.cylavik.nc.live.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public abstract class LiveBaseTrack extends PageStatisticTrack {

    public LiveBaseTrack(StatisticTrack.StatisticTrackType trackType, Fragment fragment, String groupId, String sceneId, String startTime) {
        // The fragment must not be null, since its hashCode and class are read before anything
        // else.
        super(trackType, PageType.LIVE, fragment.hashCode(), fragment.getClass().getSimpleName());
        setRoomParams(groupId, sceneId, startTime);
    }

    public LiveBaseTrack(StatisticTrack.StatisticTrackType trackType, Fragment fragment) {
        // This form adds no room parameters; LiveKeyBaseEvent uses it so it can add pagekey first
        // and then call setRoomParams.
        super(trackType, PageType.LIVE, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    /**
     * groupId goes out as room_id and sceneId as live_id; PlayerShowEvent passes null for
     * startTime.
     */
    public void setRoomParams(String groupId, String sceneId, String startTime) {
        putParams("room_id", groupId);
        putParams("live_id", sceneId);
        putParams("start_time", startTime);
    }
}
