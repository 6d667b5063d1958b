/*
 * Pairs a has_attention flag with toast message text, both read by Gson from snake_case keys.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DetailAttentionModel implements Serializable {
    @SerializedName("has_attention")
    public boolean has_attention;

    @SerializedName("toast_message")
    public String toast_message;
}
