/*
 * Gson model for one ad image, holding its position, the image address and the address opened when
 * the image is tapped.
 */
package com.cylavik.nc.core.network.model;

import com.google.gson.annotations.SerializedName;

public class AdImage {
    //位置
    @SerializedName("position")
    public int position;
    //图片地址
    @SerializedName("image_url")
    public String imageUrl;
    //图片跳转地址
    @SerializedName("link_url")
    public String linkUrl;
}
