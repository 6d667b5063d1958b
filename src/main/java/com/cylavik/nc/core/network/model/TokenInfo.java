/*
 * Gson model holding the token string from the token response.
 */
package com.cylavik.nc.core.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * 获取token接口实体
 */

public class TokenInfo {
    @SerializedName("token")
    public String token;
}
