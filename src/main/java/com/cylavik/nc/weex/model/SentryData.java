/*
 * Gson model for a Sentry event sent from Weex JavaScript. CommonModule.onEventSentry fills it
 * from JSON and passes pageType, message and extra (converted to a map) to SentryHelper.
 */
package com.cylavik.nc.weex.model;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SentryData implements Serializable {

    @SerializedName("pageType")
    public String pageType;

    @SerializedName("message")
    public String message;

    @SerializedName("extra")
    public JsonElement extra;

    @Override
    public String toString() {
        return "SentryData{" +
                "pageType='" + pageType + '\'' +
                ", message='" + message + '\'' +
                ", extra=" + extra +
                '}';
    }
}
