/*
 * Gson-mapped model for a single rank image tile: image URL, click link, tracking data and the
 * aspect ratio used to size the image. Its view type is the rank-image type, and value equality
 * covers the parent's fields plus these four.
 */
package com.cylavik.nc.home.wlk.modules.ranklist.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import common.core.mvvm.agent.model.BaseHomeItemModel;
import common.core.mvvm.agent.model.MTIModel;

public class Generic extends BaseHomeItemModel {
    @SerializedName("aspectRatio")
    public float aspectRatio;

    @SerializedName("img")
    public String image;

    @SerializedName("link")
    public String link;

    @SerializedName("mti")
    public MTIModel mti;

    @Override
    protected Integer createType() {
        return HomeTypeEnum.TYPE_RANK_IMAGE.getType();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Generic)) return false;
        if (!super.equals(o)) return false;

        Generic generic = (Generic) o;

        if (image != null ? !image.equals(generic.image) : generic.image != null) return false;
        if (link != null ? !link.equals(generic.link) : generic.link != null) return false;
        // Float.compare counts two NaN ratios as equal and tells 0.0 from -0.0, unlike ==.
        if (Float.compare(generic.aspectRatio, aspectRatio) != 0) return false;
        return mti != null ? mti.equals(generic.mti) : generic.mti == null;
    }

    @Override
    public int hashCode() {
        // aspectRatio is left out of the hash; equal objects still hash alike because equals
        // checks a superset of these fields.
        int result = super.hashCode();
        result = 31 * result + (image != null ? image.hashCode() : 0);
        result = 31 * result + (link != null ? link.hashCode() : 0);
        result = 31 * result + (mti != null ? mti.hashCode() : 0);
        return result;
    }
}
