package com.cylavik.nc.core.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DetailConfigModel implements Serializable {

    @SerializedName("detailAbResult")
    public int detailAbResult;
}
