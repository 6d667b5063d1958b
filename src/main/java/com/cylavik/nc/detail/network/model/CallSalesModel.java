/*
 * One-tap call-sales status parsed by Gson: canCall, false when the key is missing, plus a remark
 * string.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 一键呼叫销售类
 */
public class CallSalesModel implements Serializable {

    @SerializedName("canCall")
    public boolean canCall;
    @SerializedName("remark")
    public String remark;
}
