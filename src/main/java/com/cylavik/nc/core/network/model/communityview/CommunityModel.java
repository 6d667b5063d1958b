/*
 * Gson model for a community card with a title, a button's text and link, and an MTIModel. It is
 * Serializable, so it can pass through Java serialization.
 */
package com.cylavik.nc.core.network.model.communityview;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;

/**
 * 社区卡片组件
 */
public class CommunityModel implements Serializable {

    @SerializedName("title")
    public String title;

    @SerializedName("buttonText")
    public String buttonText;

    @SerializedName("buttonLink")
    public String buttonLink;

    @SerializedName("mti")
    public MTIModel mti;
}
