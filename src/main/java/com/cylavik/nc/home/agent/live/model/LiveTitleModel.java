/*
 * Header item for the live section, filled by Gson from the JSON keys img_url and more_url and
 * shown by LiveTitleView; it has no setters, and its type is TYPE_LIVE_TITLE.
 */
package com.cylavik.nc.home.agent.live.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import common.core.mvvm.agent.model.BaseHomeItemModel;

// 首页视频直播标题
public class LiveTitleModel extends BaseHomeItemModel {

    @SerializedName("img_url")
    private String imageUrl;

    @SerializedName("more_url")
    private String moreUrl;

    public String getMoreUrl() {
        return moreUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LiveTitleModel)) return false;
        if (!super.equals(o)) return false;

        LiveTitleModel that = (LiveTitleModel) o;

        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) return false;
        return moreUrl != null ? moreUrl.equals(that.moreUrl) : that.moreUrl == null;
    }

    @Override
    public int hashCode() {
        // moreUrl is left out of the hash though equals checks it; titles differing only in
        // moreUrl share a hash, which is allowed.
        int result = super.hashCode();
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        return result;
    }

    @Override
    protected Integer createType() {
        return HomeTypeEnum.TYPE_LIVE_TITLE.getType();
    }
}
