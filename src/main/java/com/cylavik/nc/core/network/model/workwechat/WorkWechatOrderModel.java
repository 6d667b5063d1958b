/*
 * Holds a sales consultant id as a String, unlike WorkWeChatModel's int salerId.
 */
package com.cylavik.nc.core.network.model.workwechat;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WorkWechatOrderModel implements Serializable {

    @SerializedName("salerId")
    public String salerId;
}
