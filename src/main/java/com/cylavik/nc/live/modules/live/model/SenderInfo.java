/*
 * Gson model that maps the JSON fromName field.
 */
package com.cylavik.nc.live.modules.live.model;

import com.google.gson.annotations.SerializedName;

public class SenderInfo {
    @SerializedName("fromName")
    public String fromName;

}
