/*
 * Notification permission state persisted by Gson under the given JSON names; the status defaults
 * to 3, the unknown value.
 */
package com.cylavik.newcar.statistic.track.app;

import com.google.gson.annotations.SerializedName;

public class NotificationPermissionModel {
    @SerializedName("authorization_status")
    public int authorizationStatus = 3;

    @SerializedName("the_last_update_time")
    public String lastUpdateTime;
}
