/*
 * Base of the WeChat events: it uses the room-less LiveBaseTrack constructor, then adds a fixed
 * pagekey of "live" and after it the room parameters read from LiveHelper.
 */
package com.cylavik.nc.live.track.wechat;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.live.helper.LiveHelper;
import com.cylavik.nc.live.track.LiveBaseTrack;
import com.cylavik.statistic.StatisticTrack;

public abstract class LiveKeyBaseEvent extends LiveBaseTrack {

    public LiveKeyBaseEvent(StatisticTrack.StatisticTrackType trackType, Fragment fragment) {
        super(trackType, fragment);
        putParams("pagekey", "live");
        setRoomParams(LiveHelper.getGroupId(), LiveHelper.getSceneId(), LiveHelper.getStartTime());
    }
}
