package com.cylavik.im.livepull.statics;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 回放首帧耗时（秒）的监控统计。
 */
public class FirstFrameTrack extends PageStatisticTrack {

    public FirstFrameTrack(Object room, String sceneId, float costTime) {
        super(StatisticTrack.StatisticTrackType.MONITOR, PageType.LIVE, room.hashCode(), room.getClass().getSimpleName());
        putParams("scene_id", sceneId);
        putParams("cost_time", String.valueOf(costTime));
    }

    @Override
    public String getEventId() {
        return "live_pull_first_frame";
    }
}
