/*
 * Gson-mapped counts and timestamps for splash ad shows, skips and clicks, under snake_case keys.
 * actId and operationType start as empty strings, so they serialize as "" rather than being
 * dropped when never set.
 */
package com.cylavik.nc.core.base;

import com.google.gson.annotations.SerializedName;

public class SplashAdUploadModel{
    @SerializedName("show_time")
    public long showTime;
    @SerializedName("show_count")
    public int showCount;
    @SerializedName("act_id")
    public String actId = "";
    @SerializedName("skip_time")
    public long skipTime;
    @SerializedName("skip_count")
    public int skipCount;
    @SerializedName("operation_type")
    public String operationType = "";
    @SerializedName("click_count")
    public int clickCount;
    @SerializedName("click_time")
    public long clickTime;
}
