/*
 * Gson model for a multi-image view. It combines a HeaderBean header, a MultiImageBody whose list
 * holds ImageBody entries, and an MTIModel.
 */
package com.cylavik.nc.core.network.model.multiimage;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.network.model.HeaderBean;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;

/**
 * 多图片视图
 */
public class MultiImageModel implements Serializable {

    @SerializedName("mti")
    public MTIModel mti;

    @SerializedName("header")
    public HeaderBean header;

    @SerializedName("body")
    public MultiImageBody body;

}
