/*
 * Gson model of a stored date string and a click count that stays 0 when absent.
 */
package com.cylavik.nc.live.modules.live.bean;

import com.google.gson.annotations.SerializedName;

public class LiveWeChatFrequency {

    /**
     * 微信日期
     */
    @SerializedName("wechat_date")
    public String date;
    /**
     * 点击加微信个数
     */
    @SerializedName("wechat_count")
    public int count = 0;
}
