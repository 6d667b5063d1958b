/*
 * Banner module data read by Gson: page background and brand image URLs, a main banner list and a
 * secondary banner list, each entry holding an image, link and tracking params. It is a list item
 * identified by the banner entry of the home type enum. Equality is defined over every field, down
 * to each banner entry. Two instances from the same JSON therefore compare equal and hash alike,
 * provided the parent list-item state and the tracking params also match.
 */
package com.cylavik.nc.home.wlk.modules.banner.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.home.agent.base.HomeTypeEnum;
import common.core.mvvm.model.ListItem;
import common.core.mvvm.model.TrackParams;

import java.util.List;

public class BannerData extends ListItem {

    @SerializedName("bgImg")
    private String bgImg;

    @SerializedName("brandPropagateImg")
    private String brandPropagateImg;

    @SerializedName("bannerList")
    private List<BannerItem> bannerList;

    @SerializedName("viceBannerList")
    private List<ViceBannerItem> viceBannerList;

    @Override
    protected Integer buildId() {
        return HomeTypeEnum.TYPE_MAODOU_BANNER.getType();
    }

    public String getBgImg() {
        return bgImg;
    }

    public String getBrandPropagateImg() {
        return brandPropagateImg;
    }

    public List<BannerItem> getBannerList() {
        return bannerList;
    }

    public List<ViceBannerItem> getViceBannerList() {
        return viceBannerList;
    }

    /**
     * Equality and hash cover all five fields, which lets BannerData compare bannerList element by
     * element.
     */
    public static class BannerItem {
        @SerializedName("img")
        private String img;
        /**
         * 图片底部渐变背景图
         */
        @SerializedName("bannerBgImg")
        private String bannerBgImg;
        /**
         * 图片底部渐变背景图Shadow值
         */
        @SerializedName("bannerShadowColor")
        private String bannerShadowColor;

        @SerializedName("link")
        private String link;

        @SerializedName("mti")
        private TrackParams mti;

        public String getImg() {
            return img;
        }

        public String getBannerBgImg() {
            return bannerBgImg;
        }

        public String getBannerShadowColor() {
            return bannerShadowColor;
        }

        public String getLink() {
            return link;
        }

        public TrackParams getMti() {
            return mti;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BannerItem)) {
                return false;
            }
            BannerItem right = (BannerItem) obj;

            // Each field uses the null-safe pattern: two nulls match, a null and a non-null do
            // not, otherwise String.equals decides.
            if (this.img != null ? !this.img.equals(right.img) : right.img != null) {
                return false;
            }
            if (this.bannerBgImg != null ?
                    !this.bannerBgImg.equals(right.bannerBgImg) : right.bannerBgImg != null) {
                return false;
            }
            if (this.bannerShadowColor != null ?
                    !this.bannerShadowColor.equals(right.bannerShadowColor) :
                    right.bannerShadowColor != null) {
                return false;
            }
            if (this.link != null ?
                    !this.link.equals(right.link) : right.link != null) {
                return false;
            }
            // Tracking params come last and go through TrackParams.equals, with the same null
            // handling.
            return this.mti != null ? this.mti.equals(right.mti) : right.mti == null;
        }

        @Override
        public int hashCode() {
            int hashCode = 0;
            // Fields are folded in the same order as equals, each null counting as 0, so equal
            // entries hash alike; with only img set, the result is 31^4 times img's hash.
            hashCode = 31 * hashCode + (this.img != null ? this.img.hashCode() : 0);
            hashCode = 31 * hashCode + (this.bannerBgImg != null ? this.bannerBgImg.hashCode() : 0);
            hashCode = 31 * hashCode + (this.bannerShadowColor != null ? this.bannerShadowColor.hashCode() : 0);
            hashCode = 31 * hashCode + (this.link != null ? this.link.hashCode() : 0);
            hashCode = 31 * hashCode + (this.mti != null ? this.mti.hashCode() : 0);
            return hashCode;
        }
    }

    /**
     * Secondary banner entry with only image, link and tracking params, compared and hashed the
     * same way as the main entry.
     */
    public static class ViceBannerItem {
        @SerializedName("image")
        private String image;

        @SerializedName("link")
        private String link;

        @SerializedName("mti")
        private TrackParams mti;

        public String getImage() {
            return image;
        }

        public String getLink() {
            return link;
        }

        public TrackParams getMti() {
            return mti;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ViceBannerItem)) {
                return false;
            }
            ViceBannerItem right = (ViceBannerItem) obj;

            if (this.image != null ? !this.image.equals(right.image) : right.image != null) {
                return false;
            }
            if (this.link != null ? !this.link.equals(right.link) : right.link != null) {
                return false;
            }
            return this.mti != null ? this.mti.equals(right.mti) : right.mti == null;
        }

        @Override
        public int hashCode() {
            int hashCode = 0;
            // With only image set the result is 961 times image's hash, since the two later fields
            // each multiply by 31.
            hashCode = 31 * hashCode + (this.image != null ? this.image.hashCode() : 0);
            hashCode = 31 * hashCode + (this.link != null ? this.link.hashCode() : 0);
            hashCode = 31 * hashCode + (this.mti != null ? this.mti.hashCode() : 0);
            return hashCode;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerData)) {
            return false;
        }
        // Parent ListItem equality is checked first, so matching banner fields alone are not
        // enough.
        if (!super.equals(obj)) {
            return false;
        }

        BannerData right = (BannerData) obj;

        if (this.bgImg != null ? !this.bgImg.equals(right.bgImg) : right.bgImg != null) {
            return false;
        }
        if (this.brandPropagateImg != null ?
                !this.brandPropagateImg.equals(right.brandPropagateImg) : right.brandPropagateImg != null) {
            return false;
        }
        // Lists compare element by element in order, relying on BannerItem.equals; the secondary
        // list below relies on ViceBannerItem.equals.
        if (this.bannerList != null ? !this.bannerList.equals(right.bannerList) : right.bannerList != null) {
            return false;
        }
        return this.viceBannerList != null ? this.viceBannerList.equals(right.viceBannerList) : right.viceBannerList == null;
    }

    @Override
    public int hashCode() {
        // Starts from the parent's hash, matching equals, which also checks the parent.
        int hashCode = super.hashCode();
        hashCode = 31 * hashCode + (this.bgImg != null ? this.bgImg.hashCode() : 0);
        hashCode = 31 * hashCode + (this.brandPropagateImg != null ? this.brandPropagateImg.hashCode() : 0);
        hashCode = 31 * hashCode + (this.bannerList != null ? this.bannerList.hashCode() : 0);
        hashCode = 31 * hashCode + (this.viceBannerList != null ? this.viceBannerList.hashCode() : 0);
        return hashCode;
    }
}
