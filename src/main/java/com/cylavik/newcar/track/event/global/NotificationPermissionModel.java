/*
 * Permission record that is both stored and reported; its JSON names match the track parameter
 * keys, and a new record's status defaults to 3.
 */
package com.cylavik.newcar.track.event.global;

import com.google.gson.annotations.SerializedName;

public class NotificationPermissionModel {
    @SerializedName("authorization_status")
    public int authorizationStatus = 3;

    @SerializedName("the_last_update_time")
    public String lastUpdateTime;
}
