package com.cylavik.nc.core.network.ibfloatview;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;

/**
 * IT - 悬浮框
 */
public class IBFloatModel implements Serializable {

    @SerializedName("title")
    public String title;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("label")
    public String label;
    @SerializedName("link")
    public String link;
    @SerializedName("mti")
    public MTIModel mti;
}
