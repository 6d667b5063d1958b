package com.cylavik.nc.core.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActiveModel implements Serializable {

    @SerializedName("ca_s")
    public String ca_s;
    @SerializedName("ca_n")
    public String ca_n;
}
