package com.cylavik.nc.core.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 收藏相关接口的基类
 */
public class CollectModel implements Serializable {
    @SerializedName(value = "collectionInfo")
    public String message; // 对应的提示语
    @SerializedName(value = "collectionFlag")
    public boolean isCollected; // 是否被收藏的状态
}
