/*
 * Gson-mapped data for the home feed's middle banner section: a width-to-height ratio plus a list
 * of banner items, each with an image, a link and tracking data. The feed type is fixed by
 * createType, and equality is by value so that unchanged data compares equal.
 */
package com.cylavik.nc.home.wlk.modulesecommerce.midbanner.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import common.core.mvvm.agent.model.BaseHomeItemModel;
import common.core.mvvm.agent.model.MTIModel;

import java.util.List;

public class MiddleBannerModel extends BaseHomeItemModel {

    @Override
    protected Integer createType() {
        return HomeTypeEnum.TYPE_WLK_MID_BANNER.getType();
    }

    @SerializedName("bannerRatio")
    public float bannerRatio;
    @SerializedName("bannerList")
    public List<BannerItem> bannerList;

    public static class BannerItem {
        @SerializedName("image")
        public String image;
        @SerializedName("link")
        public String link;
        @SerializedName("mti")
        public MTIModel mti;    //埋点

        /**
         * Not read from JSON and left out of equals and hashCode; the view fills it from
         * bannerRatio before binding, so items differing only here compare equal.
         */
        public transient float aspectRatio; //宽高比

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BannerItem)) {
                return false;
            }
            BannerItem item = (BannerItem) obj;
            return (this.image != null ? this.image.equals(item.image) : item.image == null) &&
                    (this.link != null ? this.link.equals(item.link) : item.link == null) &&
                    (this.mti != null ? this.mti.equals(item.mti) : item.mti == null);
        }

        @Override
        public int hashCode() {
            // Null fields contribute 0, and each field is folded in with the multiply-by-31 scheme
            // over the same fields that equals compares.
            int result = image != null ? image.hashCode() : 0;
            result = 31 * result + (link != null ? link.hashCode() : 0);
            result = 31 * result + (mti != null ? mti.hashCode() : 0);
            return result;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MiddleBannerModel)) {
            return false;
        }
        MiddleBannerModel item = (MiddleBannerModel) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike a
        // plain == check.
        return Float.compare(item.bannerRatio, this.bannerRatio) == 0 &&
                (this.bannerList != null ? this.bannerList.equals(item.bannerList) : item.bannerList == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (bannerList != null ? bannerList.hashCode() : 0);
        return result;
    }
}
