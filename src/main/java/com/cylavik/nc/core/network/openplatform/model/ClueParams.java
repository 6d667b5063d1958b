/*
 * Serializable set of clue parameters: car and store ids, a phone number, an encrypted product id
 * and the clue platform. Every field is a String mapped by Gson under its own field name.
 */
package com.cylavik.nc.core.network.openplatform.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClueParams implements Serializable {
    /**
     * 车源id
     */
    @SerializedName("carId")
    public String carId;

    /**
     * 门店id
     */
    @SerializedName("storeId")
    public String storeId;

    /**
     * 手机号
     */
    @SerializedName("phone")
    public String phone;

    /**
     * 加密后的产品id
     */
    @SerializedName("productIdSecret")
    public String productIdSecret;

    /**
     * 线索平台
     */
    @SerializedName("cluePlatform")
    public String cluePlatform;
}
