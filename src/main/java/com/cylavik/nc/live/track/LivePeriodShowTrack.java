/*
 * Show event for a live period. The room ids come from the caller and start_time is put as null.
 * live_period holds the period as a decimal string and player_status holds the play status.
 */
package com.cylavik.nc.live.track;

import androidx.fragment.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

public class LivePeriodShowTrack extends LiveTrack {
    public LivePeriodShowTrack(Fragment fragment, String roomId, String liveId, long period, String playStatus) {
        super(StatisticTrack.StatisticTrackType.SHOW, fragment, roomId, liveId, null);
        setPeriod(period, playStatus);
    }

    /**
     * Lets one instance be reused: it puts room_id, live_id, a null start_time and the new period
     * and status again.
     */
    public void updatePeriod(String roomId, String liveId, long period, String playStatus) {
        setRoomInfo(roomId, liveId, null);
        setPeriod(period, playStatus);
    }

    private void setPeriod(long period, String playStatus) {
        put("live_period", String.valueOf(period));
        put("player_status", playStatus);
    }

    @Override
    public String getTrackId() {
        return "901545643664";
    }
}
