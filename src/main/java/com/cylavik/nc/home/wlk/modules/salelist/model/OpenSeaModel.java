package com.cylavik.nc.home.wlk.modules.salelist.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 1. 开通开海状态
 * 2. 跳转链接
 */
public class OpenSeaModel implements Serializable {

    /**
     * 开通开海状态
     */
    @SerializedName("atOpensea")
    public int atOpenSea;

    /**
     * 跳转链接
     */
    @SerializedName("saleListLink")
    public String saleListLink;
}
