/*
 * Serializable Gson model of one WechatLoginInfo entry in LoginInfoModel, holding its appId,
 * openId and unionId strings.
 */
package com.cylavik.nc.core.user.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WechatLoginInfo implements Serializable{
    @SerializedName("appId")
    public String appId;

    @SerializedName("openId")
    public String openId;

    @SerializedName("unionId")
    public String unionId;
}
