package com.cylavik.nc.core.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 议价信息
 */
public class BargainInfo implements Serializable {
    @SerializedName("title")
    public String title;
    @SerializedName("desc")
    public String desc;
}
