/*
 * Gson model for one image in a multi-image view. Equality is by value over its ratio, url, link
 * and MTIModel, so two parsed copies with the same content compare equal.
 */
package com.cylavik.nc.core.network.model.multiimage;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

import java.util.Arrays;

/**
 * 图片内容实体
 */
public class ImageBody {
    //对应服务端imgRatio字段
    @SerializedName(value = "imgRatio", alternate = "img_ratio")
    public float imageRatio;
    //对应服务端url字段
    @SerializedName("url")
    public String imageUrl;
    //对应服务端link字段
    @SerializedName("link")
    public String link;
    //对应服务端mti字段
    @SerializedName("mti")
    public MTIModel mtiInfo;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof ImageBody)) {
            return false;
        }

        ImageBody targetBody = (ImageBody) object;
        // Uses Float.compare instead of ==, so NaN equals NaN and 0.0f differs from -0.0f. This
        // matches the boxed Float that hashCode uses.
        boolean isImgRatioEquals = Float.compare(targetBody.imageRatio, this.imageRatio) == 0;
        boolean isUrlEquals = equalsSafely(this.imageUrl, targetBody.imageUrl);
        boolean isLinkEquals = equalsSafely(this.link, targetBody.link);
        boolean isMtiEquals = equalsSafely(this.mtiInfo, targetBody.mtiInfo);
        return isImgRatioEquals && isUrlEquals && isLinkEquals && isMtiEquals;
    }

    /**
     * Null-safe equality: two nulls are equal, and a null and a non-null are not. Otherwise
     * o1.equals(o2) decides.
     */
    private boolean equalsSafely(Object o1, Object o2) {
        return (o1 == o2) || (o1 != null && o1.equals(o2));
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal bodies get equal hashes.
        return Arrays.hashCode(new Object[]{this.imageUrl, this.imageRatio, this.link, this.mtiInfo});
    }
}
