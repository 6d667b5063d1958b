/*
 * Gson-mapped extra data: a guid, a scene id from scene_id, and an int app type from app_type that
 * is 0 when absent.
 */
package com.cylavik.nc.im.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MessageExtraModel implements Serializable {

    @SerializedName("guid")
    public String guid;
    @SerializedName("scene_id")
    public String sceneId;
    @SerializedName("app_type")
    public int appType;
}
