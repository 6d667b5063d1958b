/*
 * Gson model that groups banner items under a packet id read from the guidancePacketId key; items
 * starts as an empty list, so it is not null when the key is absent.
 */
package com.cylavik.nc.core.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BannerGroup {
    @SerializedName("guidancePacketId")
    public String packetId;
    @SerializedName("list")
    public List<BannerItem> items = new ArrayList<>();
}
