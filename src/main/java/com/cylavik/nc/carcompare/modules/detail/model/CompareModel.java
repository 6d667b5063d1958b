package com.cylavik.nc.carcompare.modules.detail.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 车款对比数据 model
 */
public class CompareModel implements Serializable{
    /**
     * 对比车辆的车辆id
     */
    @SerializedName("carId")
    public String carId;

    /**
     * 车辆车款状态文本
     */
    @SerializedName("state")
    public String state;

    /**
     * 车辆车款名称
     */
    @SerializedName("title")
    public String title;



}
