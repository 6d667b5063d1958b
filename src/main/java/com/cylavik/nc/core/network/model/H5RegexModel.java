package com.cylavik.nc.core.network.model;

import com.google.gson.annotations.SerializedName;

public class H5RegexModel {
    @SerializedName("name")
    public String name;
    @SerializedName("regex")
    public String regex;
    @SerializedName("link")
    public String link;
    @SerializedName(value = "param_num", alternate = "paramNum")
    public int paramNum;
}
