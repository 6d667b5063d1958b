/*
 * Gson model of a pushed control message whose data carries a bubble id and a goods type string.
 */
package com.cylavik.nc.live.modules.live.bean;

import com.google.gson.annotations.SerializedName;

public class PushedBubble extends BaseCtrlBean {

    @SerializedName("data")
    public CtrlBean data;

    public static class CtrlBean {

        @SerializedName("id")
        public String bubbleId;

        @SerializedName("goodsType")
        public String goodsType;
    }
}
