/*
 * MONITOR event for all pages that carries the saved notification permission status and the time
 * it last changed, both read from the model passed in; the status is sent as its decimal string.
 */
package com.cylavik.newcar.statistic.track.app;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 推送用户是否开启推送权限
 */
public class NotificationPermissionTrack extends BaseStatisticTrack {
    public NotificationPermissionTrack(NotificationPermissionModel model) {
        super(StatisticTrack.StatisticTrackType.MONITOR, PageType.ALL, 0, null);
        putParam("authorization_status", String.valueOf(model.authorizationStatus));
        putParam("the_last_update_time", model.lastUpdateTime);
    }

    @Override
    public String getEventId() {
        return "95863363";
    }
}
