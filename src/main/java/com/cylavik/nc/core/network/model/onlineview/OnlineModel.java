/*
 * Gson model for an online image-and-text ad card with a title, avatar, label, a button's text and
 * link, and an MTIModel. communityCity stays false when its key is missing.
 */
package com.cylavik.nc.core.network.model.onlineview;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;

/**
 * 在线图文广告组件
 */
public class OnlineModel implements Serializable {

    //小标题
    @SerializedName("title")
    public String title;
    //头像
    @SerializedName("avatar")
    public String avatar;
    //副标题
    @SerializedName("label")
    public String label;
    //按钮文案
    @SerializedName("buttonText")
    public String buttonText;
    //按钮跳转地址
    @SerializedName("buttonLink")
    public String buttonLink;
    // 是否是社区城市
    @SerializedName("communityCity")
    public boolean communityCity;

    @SerializedName("mti")
    public MTIModel mti;
}
