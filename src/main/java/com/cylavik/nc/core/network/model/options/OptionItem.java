package com.cylavik.nc.core.network.model.options;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

/**
 * 选项信息基础结构.
 */
public class OptionItem {
    //对应服务端text字段
    @SerializedName("text")
    public String optionText;
    //对应服务端value字段
    @SerializedName("value")
    public String optionValue;
    //对应服务端link字段
    @SerializedName("link")
    public String link;
    //对应服务端default字段
    @SerializedName("default")
    public boolean isDefault = false;
    //对应服务端mti字段
    @SerializedName("mti")
    public MTIModel mtiInfo;

    //对应服务端image字段
    @SerializedName("image")
    public String imageUrl;
    //对应服务端picUrl字段
    @SerializedName("picUrl")
    public String picUrl;

    //对应服务端field_name字段
    @SerializedName(value = "field_name", alternate = "fieldName")
    public String fieldName;

    //内部标记，是否已选中
    public transient boolean selected = false;
}
