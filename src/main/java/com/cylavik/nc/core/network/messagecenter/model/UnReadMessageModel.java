package com.cylavik.nc.core.network.messagecenter.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UnReadMessageModel implements Serializable {

    @SerializedName("unreadCount")
    public int unreadCount;
}
