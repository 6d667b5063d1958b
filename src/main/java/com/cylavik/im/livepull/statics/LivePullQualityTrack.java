package com.cylavik.im.livepull.statics;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 回放拉流质量（播放器的网络状态）的监控统计。
 */
public class LivePullQualityTrack extends PageStatisticTrack {

    public LivePullQualityTrack(Object room, String sceneId, String cpu, String videoWidth, String videoHeight,
                                String netSpeed, String videoFps, String videoBitrate, String audioBitrate,
                                String cacheSize, String serverIp) {
        super(StatisticTrack.StatisticTrackType.MONITOR, PageType.LIVE, room.hashCode(), room.getClass().getSimpleName());
        putParams("scene_id", sceneId);
        putParams("cpu", cpu);
        putParams("video_width", videoWidth);
        putParams("video_height", videoHeight);
        putParams("net_speed", netSpeed);
        putParams("video_fps", videoFps);
        putParams("video_bitrate", videoBitrate);
        putParams("audio_bitrate", audioBitrate);
        putParams("cache_size", cacheSize);
        putParams("server_ip", serverIp);
    }

    @Override
    public String getEventId() {
        return "live_pull_quality";
    }
}
