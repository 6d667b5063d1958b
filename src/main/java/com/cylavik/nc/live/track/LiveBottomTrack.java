/*
 * Base for bottom-area live events whose room_id, live_id and start_time are read from LiveUtils'
 * current room values when the event is constructed.
 */
package com.cylavik.nc.live.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.live.utils.LiveUtils;
import com.cylavik.statistic.StatisticTrack;

/**
 * 直播间底部模块埋点基类
 */
public abstract class LiveBottomTrack extends LiveTrack {
    public LiveBottomTrack(StatisticTrack.StatisticTrackType trackType, Fragment fragment) {
        super(trackType, fragment, LiveUtils.getGroupId(), LiveUtils.getSceneId(), LiveUtils.getStartTime());
    }
}
