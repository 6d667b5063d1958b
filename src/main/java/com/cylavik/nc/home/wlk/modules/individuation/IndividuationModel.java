/*
 * Holds one personalised home-feed card that Gson fills from JSON: an image, its aspect ratio, a
 * link, MTI statistics and optional padding, with createType returning a fixed home item type.
 * IndividuationView reads the getters to bind the card. Equality and hashing combine the
 * superclass result with the id, link, image URL and statistics object only, so two models that
 * differ only in ratio or padding compare equal.
 */
package com.cylavik.nc.home.wlk.modules.individuation;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import common.core.mvvm.agent.model.BaseHomeItemModel;
import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;

public class IndividuationModel extends BaseHomeItemModel {

    @SerializedName("id")
    private String itemId; // 页面对应设置id
    @SerializedName("link")
    private String linkUrl; // 跳转链接
    /**
     * Gson fills this from either "imgUrl" or "url", so both payload shapes land in the same
     * property.
     */
    @SerializedName(value = "imgUrl", alternate = {"url"})
    private String imageUrl; // 图片url
    @SerializedName(value = "img_ratio", alternate = {"imgRatio"})
    private float imageRatio; // 图片宽高比
    @SerializedName("mti")
    private MTIModel mtiInfo; // mti 统计信息
    @SerializedName("padding")
    private Padding padding;

    @Override
    protected Integer createType() {
        return HomeTypeEnum.TYPE_INDIVDUAL_ACTIVITY.getType();
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public float getImageRatio() {
        return imageRatio;
    }

    public MTIModel getMtiInfo() {
        return mtiInfo;
    }

    public Padding getPadding() {
        return padding;
    }

    /**
     * Each side is in dp; IndividuationView converts it to pixels before applying it.
     */
    public static class Padding implements Serializable {
        @SerializedName("top")
        public int top;
        @SerializedName("left")
        public int left;
        @SerializedName("right")
        public int right;
        @SerializedName("bottom")
        public int bottom;


        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof Padding)) return false;
            Padding padding = (Padding) obj;
            return top == padding.top && bottom == padding.bottom && left == padding.left && right == padding.right;
        }

        @Override
        public int hashCode() {
            // Folds left, right, top and bottom in that order; for left 1 and the rest 0 the
            // running result goes 1, 31, 961, then 29791.
            int result = 0;
            result = 31 * result + left;
            result = 31 * result + right;
            result = 31 * result + top;
            result = 31 * result + bottom;
            return result;
        }
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof IndividuationModel)) return false;
        if (!super.equals(obj)) return false;
        IndividuationModel that = (IndividuationModel) obj;
        // Null-safe comparison: two null fields match, while one null and one set do not.
        if (itemId != null ? !itemId.equals(that.itemId) : that.itemId != null) return false;
        if (linkUrl != null ? !linkUrl.equals(that.linkUrl) : that.linkUrl != null) return false;
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)
            return false;
        return mtiInfo != null ? mtiInfo.equals(that.mtiInfo) : that.mtiInfo == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (itemId != null ? itemId.hashCode() : 0);
        result = 31 * result + (linkUrl != null ? linkUrl.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (mtiInfo != null ? mtiInfo.hashCode() : 0);
        return result;
    }
}
