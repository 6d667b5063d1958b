/*
 * Show event that reports the player status and live period for a room and scene given by the
 * caller, with start time left null. One instance can be reused for a new session through
 * setLiveSession, which rewrites both room and player parameters.
 */
package com.cylavik.nc.live.track;

import androidx.fragment.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

/**
 * 播放器初始化状态和播放时长
 */
public class PlayerShowEvent extends LiveBaseTrack {

    public PlayerShowEvent(Fragment fragment, String groupId, String sceneId, long livePeriod, String status) {
        // Room values come from the caller, not from LiveHelper.
        super(StatisticTrack.StatisticTrackType.SHOW, fragment, groupId, sceneId, null);
        setPlayerParams(livePeriod, status);
    }

    public void setLiveSession(String groupId, String sceneId, long livePeriod, String status) {
        setRoomParams(groupId, sceneId, null);
        setPlayerParams(livePeriod, status);
    }

    private void setPlayerParams(long livePeriod, String status) {
        // The long becomes text, so 1500 is sent as "1500".
        putParams("live_period", String.valueOf(livePeriod));
        putParams("player_status", status);
    }


    @Override
    public String getEventId() {
        return "901545643664";
    }
}
