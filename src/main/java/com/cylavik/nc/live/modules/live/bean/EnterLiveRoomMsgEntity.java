/*
 * Gson model that reads just the fromName string from its JSON.
 */
package com.cylavik.nc.live.modules.live.bean;

import com.google.gson.annotations.SerializedName;

public class EnterLiveRoomMsgEntity {

    @SerializedName("fromName")
    public String fromName;
}
