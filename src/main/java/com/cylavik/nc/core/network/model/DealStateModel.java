package com.cylavik.nc.core.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DealStateModel implements Serializable {

    @SerializedName("type")
    public int type;

    @SerializedName("link")
    public String link;

    @SerializedName("popup_data")
    public CommonDialogModel pupupData;
}
