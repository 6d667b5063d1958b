/*
 * Gson-mapped response of the request-to-watch call, giving the room, stream and signature details
 * for joining. Each int field reads 0 when its key is missing.
 */
package com.cylavik.im.model.remote.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestLookBean implements Serializable {
    @SerializedName("autoConnection")
    public int autoConnection;
    @SerializedName("carDealer")
    public String carDealer;
    @SerializedName("imUid")
    public String imUid;
    @SerializedName("roomId")
    public String roomId;
    @SerializedName("roomType")
    public int roomType;
    /**
     * Taken as given from the server; nothing here checks its form.
     */
    @SerializedName("rtmpUrl")
    public String rtmpUrl;
    @SerializedName("signature")
    public String signature;
    @SerializedName("status")
    public int status;
    @SerializedName("streamId")
    public String streamId;
    @SerializedName("streamType")
    public int streamType;
}
