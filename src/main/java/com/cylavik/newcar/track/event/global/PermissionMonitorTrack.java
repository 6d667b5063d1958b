/*
 * Monitor statistics event for all page types, id "95863363", with page id 0 and a null page name.
 * It copies a NotificationPermissionModel's status code, as a string, and its last update time
 * into parameters.
 */
package com.cylavik.newcar.track.event.global;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 通知栏权限
 */
public class PermissionMonitorTrack extends PageStatisticTrack {
    public PermissionMonitorTrack(NotificationPermissionModel model) {
        super(StatisticTrack.StatisticTrackType.MONITOR, PageType.ALL, 0, null);
        putParams("authorization_status", String.valueOf(model.authorizationStatus));
        putParams("the_last_update_time", model.lastUpdateTime);
    }

    @Override
    public String getEventId() {
        return "95863363";
    }
}
