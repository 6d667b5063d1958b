/*
 * Click event built on LiveBaseTrack directly, not LiveParamEvent, yet it passes the same
 * LiveHelper room values, so it sends just room_id, live_id and start_time.
 */
package com.cylavik.nc.live.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.live.helper.LiveHelper;
import com.cylavik.statistic.StatisticTrack;

/**
 * 公共参数事件
 */
public class CommonParamClickEvent extends LiveBaseTrack {

    public CommonParamClickEvent(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment, LiveHelper.getGroupId(), LiveHelper.getSceneId(), LiveHelper.getStartTime());
    }

    @Override
    public String getEventId() {
        return "901545643663";
    }
}
