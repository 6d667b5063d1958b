/*
 * Minimal Gson model that reads only the "status" field of a response.
 */
package com.cylavik.nc.mine.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 个人中心（通用）
 */

public class ValueModel implements Serializable{
    @SerializedName("status")
    public String status;
}
