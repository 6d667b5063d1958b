/*
 * Holds one rank image entry that Gson fills from JSON: an image address, a link, tracking
 * parameters and an aspect ratio. It reports the rank-image type id as its list id, and its
 * equality builds on the parent ListItem equality.
 */
package com.cylavik.nc.home.wlk.modules.ranklist.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.home.agent.base.HomeTypeEnum;
import common.core.mvvm.model.ListItem;
import common.core.mvvm.model.TrackParams;

public class RankImageItem extends ListItem {

    @SerializedName("img")
    public String imageUrl;

    @SerializedName("link")
    public String link;

    @SerializedName("mti")
    public TrackParams mtiInfo;

    @SerializedName("aspectRatio")
    public float aspectRatio;

    /**
     * Every instance returns the same TYPE_RANK_IMAGE value, whatever its fields hold.
     */
    @Override
    protected Integer buildId() {
        return HomeTypeEnum.TYPE_RANK_IMAGE.getType();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RankImageItem)) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        RankImageItem item = (RankImageItem) o;

        if (imageUrl != null ? !imageUrl.equals(item.imageUrl) : item.imageUrl != null) {
            return false;
        }
        if (link != null ? !link.equals(item.link) : item.link != null) {
            return false;
        }
        // Float.compare treats two NaN values as equal and 0.0f as different from -0.0f, unlike
        // ==.
        if (Float.compare(item.aspectRatio, aspectRatio) != 0) {
            return false;
        }
        return (mtiInfo != null ? mtiInfo.equals(item.mtiInfo) : item.mtiInfo == null);

    }

    @Override
    public int hashCode() {
        // aspectRatio is left out of the hash. Equal items still hash alike, but items that differ
        // only in ratio collide.
        int result = super.hashCode();
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (link != null ? link.hashCode() : 0);
        result = 31 * result + (mtiInfo != null ? mtiInfo.hashCode() : 0);
        return result;
    }
}
