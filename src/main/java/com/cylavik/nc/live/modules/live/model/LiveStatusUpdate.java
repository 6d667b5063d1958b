/*
 * Payload for a status change, built by one of three factories.
 */
package com.cylavik.nc.live.modules.live.model;

import com.cylavik.nc.live.network.model.LiveModel;

public class LiveStatusUpdate {

    public LiveModel.LotteryInfo liveInfo;
    public long startTime;
    public long endTime;

    /**
     * Each factory fills exactly one field; the others keep their defaults, null for liveInfo and
     * 0 for both times.
     */
    public static LiveStatusUpdate ofLiveInfo(LiveModel.LotteryInfo liveInfo) {
        LiveStatusUpdate update = new LiveStatusUpdate();
        update.liveInfo = liveInfo;
        return update;
    }

    public static LiveStatusUpdate ofStartTime(long startTime) {
        LiveStatusUpdate update = new LiveStatusUpdate();
        update.startTime = startTime;
        return update;
    }

    public static LiveStatusUpdate ofEndTime(long endTime) {
        LiveStatusUpdate update = new LiveStatusUpdate();
        update.endTime = endTime;
        return update;
    }

}
