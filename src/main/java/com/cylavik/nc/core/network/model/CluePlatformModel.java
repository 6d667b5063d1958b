package com.cylavik.nc.core.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CluePlatformModel implements Serializable {

    @SerializedName("link")
    public String link;
}
