/*
 * Gson model holding the token string from the JSON key "token".
 */
package com.cylavik.nc.video.live.tx.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 获取IM 必须得 Token
 *
 */
public class IMToken implements Serializable {

    @SerializedName("token")
    public String token;
}
