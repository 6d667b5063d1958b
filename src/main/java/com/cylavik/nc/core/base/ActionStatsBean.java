/*
 * Holds one activity's show, click and skip counts and times as a Gson-mapped record, keyed by
 * operation type and activity id.
 */
package com.cylavik.nc.core.base;

import com.google.gson.annotations.SerializedName;

public class ActionStatsBean {
    /**
     * String fields start empty rather than null when a key is missing from the JSON.
     */
    @SerializedName("operation_type")
    public String operationType = "";
    @SerializedName("act_id")
    public String actId = "";
    @SerializedName("show_time")
    public long showTime;
    @SerializedName("click_time")
    public long clickTime;
    @SerializedName("skip_time")
    public long skipTime;
    @SerializedName("show_count")
    public int showCount;
    @SerializedName("click_count")
    public int clickCount;
    @SerializedName("skip_count")
    public int skipCount;
}
