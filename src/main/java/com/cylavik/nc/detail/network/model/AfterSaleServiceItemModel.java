/*
 * One after-sale service entry parsed by Gson: an icon URL, a link string and an MTIModel read
 * from the mti key.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;

/**
 * 售后模块子项
 */
public class AfterSaleServiceItemModel implements Serializable {
    @SerializedName("iconUrl")
    public String iconUrl;          //图标 URL
    @SerializedName("link")
    public String link;             //跳转协议
    @SerializedName("mti")
    public MTIModel mtiModel;
}
