package com.cylavik.nc.live.modules.live.model;

import com.google.gson.annotations.SerializedName;

/**
 * 直播间通用消息体, 具体消息请在该基类上扩展
 * 比如 微信号消息, 商品消息
 */
public class BaseLiveMessage {

    /**
     * Discriminator read from the JSON "type" field; subclasses add their "data" payload.
     */
    @SerializedName("type")
    public String type;

}
