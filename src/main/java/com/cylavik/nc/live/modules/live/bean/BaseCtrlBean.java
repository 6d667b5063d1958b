/*
 * Gson base for control messages, holding the message's type string.
 */
package com.cylavik.nc.live.modules.live.bean;

import com.google.gson.annotations.SerializedName;

public class BaseCtrlBean {
    @SerializedName("type")
    public String type;
}
