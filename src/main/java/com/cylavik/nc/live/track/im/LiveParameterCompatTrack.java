/*
 * Base for the IM track events that tags each event with a fixed page key and the current room.
 */
package com.cylavik.nc.live.track.im;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.live.track.LiveTrack;
import com.cylavik.nc.live.utils.LiveUtils;
import com.cylavik.statistic.StatisticTrack;

public abstract class LiveParameterCompatTrack extends LiveTrack {

    public LiveParameterCompatTrack(StatisticTrack.StatisticTrackType trackType, Fragment fragment) {
        super(trackType, fragment);
        putParam("pagekey", "live");
        // Room values are read from preferences at construction time, so an event carries whatever
        // LiveUtils last saved.
        setRoomInfo(LiveUtils.getGroupId(), LiveUtils.getSceneId(), LiveUtils.getStartTime());
    }
}
