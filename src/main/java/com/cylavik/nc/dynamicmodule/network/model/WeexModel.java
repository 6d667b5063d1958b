/*
 * Gson-mapped holder for a degradation key, a raw Weex JSON payload, a Weex network URL and a
 * layout id, with getters and setters only.
 */
package com.cylavik.nc.dynamicmodule.network.model;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WeexModel implements Serializable {
    @SerializedName("degradation")
    private String degradationKey;

    /**
     * Kept as a JsonElement so its structure is not fixed here.
     */
    @SerializedName("weex")
    private JsonElement weex;

    @SerializedName("weex_net_url")
    private String weexNetUrl;

    /**
     * The JSON key is "week_layout_id" as written; renaming it would stop Gson from filling
     * weekLayoutId.
     */
    @SerializedName("week_layout_id")
    private String weekLayoutId;

    public String getDegradationKey() {
        return degradationKey;
    }

    public void setDegradationKey(String degradationKey) {
        this.degradationKey = degradationKey;
    }

    public String getWeekLayoutId() {
        return weekLayoutId;
    }

    public void setWeekLayoutId(String weekLayoutId) {
        this.weekLayoutId = weekLayoutId;
    }

    public JsonElement getWeex() {
        return weex;
    }

    public void setWeex(JsonElement weex) {
        this.weex = weex;
    }

    public String getWeexNetUrl() {
        return weexNetUrl;
    }

    public void setWeexNetUrl(String weexNetUrl) {
        this.weexNetUrl = weexNetUrl;
    }
}
