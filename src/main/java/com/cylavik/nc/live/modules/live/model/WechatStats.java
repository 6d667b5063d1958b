package com.cylavik.nc.live.modules.live.model;

import com.google.gson.annotations.SerializedName;

/**
 * 微信号次数统计
 */
public class WechatStats {

    /**
     * 当前的微信次数
     */
    @SerializedName("wechat_count")
    public int wechatCount = 0;

    /**
     * 当前的微信日期
     */
    @SerializedName("wechat_date")
    public String wechatDate;

}
