package com.cylavik.nc.core.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * @描述 IM获取token的接口返回
 */
public class IMGetTokenModel {

    /**
     * token
     */
    @SerializedName("token")
    public String token;
}
