package com.cylavik.nc.core.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @描述 客资上报接口的返回值JSON
 */
public class LiveClueModel implements Serializable {

    /**
     * 结果
     */
    @SerializedName("result")
    public String result;

}
