/*
 * Gson model for a live room goods message; the JSON id field maps to goodsId.
 */
package com.cylavik.nc.live.modules.live.model;

import com.google.gson.annotations.SerializedName;

/**
 * 直播间商品类消息
 */
public class GoodsMessage extends BaseLiveMessage {

    @SerializedName("data")
    public GoodsData data;

    public static class GoodsData {

        @SerializedName("id")
        public String goodsId;
        @SerializedName("goodsType")
        public String goodsType;

    }

}
