package com.cylavik.nc.core.network.model.workwechat;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 微信绑定状态model
 */
public class WeChatBindModel implements Serializable {

    /**
     * 绑定状态
     */
    @SerializedName("wechatBindStatus")
    public int wechatBindStatus;
}
