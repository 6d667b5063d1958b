/*
 * Gson model of a result status carrying a numeric id and message.
 */
package com.cylavik.nc.core.network.model.status;

import com.google.gson.annotations.SerializedName;

public class ApiResult {
    @SerializedName("id")
    public int id;
    @SerializedName("message")
    public String message;
}
