/*
 * Carries a live section title's image and more-link, read from the JSON keys img_url and more_url
 * through Gson; the navigator opens the more-link when the title is clicked.
 */
package com.cylavik.nc.home.agent.live.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import common.core.mvvm.model.ListItem;

public class LiveTitleItem extends ListItem {
    @SerializedName("img_url")
    private String imgUrl;
    @SerializedName("more_url")
    private String moreUrl;


    public String getMoreUrl() {
        return moreUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LiveTitleItem)) return false;
        if (!super.equals(o)) return false;

        LiveTitleItem that = (LiveTitleItem) o;

        if (imgUrl != null ? !imgUrl.equals(that.imgUrl) : that.imgUrl != null) return false;
        return moreUrl != null ? moreUrl.equals(that.moreUrl) : that.moreUrl == null;

    }

    @Override
    public int hashCode() {
        // Only imgUrl is mixed into the hash; moreUrl, which equals also compares, is left out,
        // and equal titles still get equal hashes.
        int result = super.hashCode();
        result = 31 * result + (imgUrl != null ? imgUrl.hashCode() : 0);
        return result;
    }

    @Override
    protected Integer buildId() {
        return HomeTypeEnum.TYPE_LIVE_TITLE.getType();
    }
}
