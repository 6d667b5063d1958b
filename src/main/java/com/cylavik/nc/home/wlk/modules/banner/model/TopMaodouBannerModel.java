/*
 * Gson-mapped data for the top banner block of the home list: a background image, a brand image,
 * promotion details, a main banner list and a secondary banner list. BannerImageHolderView renders
 * the main list entries one at a time. Each nested type compares field by field and has a matching
 * hash, so whole banner models can be compared through their lists.
 */
package com.cylavik.nc.home.wlk.modules.banner.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.network.model.BargainInfo;
import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import common.core.mvvm.agent.model.BaseHomeItemModel;
import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;
import java.util.List;

public class TopMaodouBannerModel extends BaseHomeItemModel {

    /**
     * Identifies this item to the base home-item model as the banner type.
     */
    @Override
    protected Integer createType() {
        return HomeTypeEnum.TYPE_MAODOU_BANNER.getType();
    }

    @SerializedName("bgImg")
    private String bgImg;

    @SerializedName("brandPropagateImg")
    private String brandPropagateImg;

    @SerializedName("promotionInfo")
    private PromotionInfo promotionInfo;

    /**
     * Main rotating banners; the holder applies an entry's shadow only if Color.parseColor accepts
     * its color string.
     */
    @SerializedName("bannerList")
    private List<BannerListBean> bannerList;

    /**
     * Secondary banners carry only an image, a link and an mti object, with no background or
     * shadow.
     */
    @SerializedName("viceBannerList")
    private List<ViceBannerListBean> viceBannerList;

    public String getBgImg() {
        return bgImg;
    }

    public String getBrandPropagateImg() {
        return brandPropagateImg;
    }

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public List<ViceBannerListBean> getViceBannerList() {
        return viceBannerList;
    }

    public PromotionInfo getPromotionInfo() {
        return promotionInfo;
    }

    /**
     * Uses instanceof, so a subclass instance can count as equal. The base model's equality is
     * checked first, then the five fields are compared with null-aware equals, so two models with
     * every field null are equal whenever their base parts are.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TopMaodouBannerModel)) return false;
        if (!super.equals(o)) return false;
        TopMaodouBannerModel that = (TopMaodouBannerModel) o;
        if (bgImg != null ? !bgImg.equals(that.bgImg) : that.bgImg != null) return false;
        if (brandPropagateImg != null ? !brandPropagateImg.equals(that.brandPropagateImg) : that.brandPropagateImg != null)
            return false;
        if (bannerList != null ? !bannerList.equals(that.bannerList) : that.bannerList != null)
            return false;
        if (promotionInfo != null ? !promotionInfo.equals(that.promotionInfo) : that.promotionInfo != null)
            return false;
        return viceBannerList != null ? viceBannerList.equals(that.viceBannerList) : that.viceBannerList == null;
    }

    @Override
    public int hashCode() {
        // Starts from the base hash and folds in the same five fields as equals, counting each
        // null as 0, so equal models get equal hashes; the field order differs from equals, which
        // does not affect consistency.
        int result = super.hashCode();
        result = 31 * result + (bgImg != null ? bgImg.hashCode() : 0);
        result = 31 * result + (brandPropagateImg != null ? brandPropagateImg.hashCode() : 0);
        result = 31 * result + (bannerList != null ? bannerList.hashCode() : 0);
        result = 31 * result + (viceBannerList != null ? viceBannerList.hashCode() : 0);
        result = 31 * result + (promotionInfo != null ? promotionInfo.hashCode() : 0);
        return result;
    }

    /**
     * Implements Serializable while holding a List<BargainInfo>, so serializing works only if the
     * runtime list and its elements are serializable.
     */
    public static class PromotionInfo implements Serializable {

        @SerializedName("bargainInfo")
        private List<BargainInfo> bargainInfo;

        @SerializedName("brandPropagateLink")
        private String brandPropagateLink;

        public List<BargainInfo> getBargainInfo() {
            return bargainInfo;
        }

        public void setBargainInfo(List<BargainInfo> bargainInfo) {
            this.bargainInfo = bargainInfo;
        }

        public String getBrandPropagateLink() {
            return brandPropagateLink;
        }

        public void setBrandPropagateLink(String brandPropagateLink) {
            this.brandPropagateLink = brandPropagateLink;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PromotionInfo)) return false;
            PromotionInfo that = (PromotionInfo) o;
            // Equal when both the bargain list and the brand link match, with null equal only to
            // null; list equality compares elements with BargainInfo.equals.
            if (bargainInfo != null ? !bargainInfo.equals(that.bargainInfo) : that.bargainInfo != null)
                return false;
            return brandPropagateLink != null ? brandPropagateLink.equals(that.brandPropagateLink) : that.brandPropagateLink == null;
        }

        @Override
        public int hashCode() {
            // A null list and a null link give 0, then 31*0+0 = 0.
            int result = bargainInfo != null ? bargainInfo.hashCode() : 0;
            result = 31 * result + (brandPropagateLink != null ? brandPropagateLink.hashCode() : 0);
            return result;
        }
    }

    public static class ViceBannerListBean {

        @SerializedName("image")
        private String image;
        @SerializedName("link")
        private String link;
        @SerializedName("mti")
        private MTIModel mti;

        public String getImage() {
            return image;
        }

        public String getLink() {
            return link;
        }

        public MTIModel getMti() {
            return mti;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ViceBannerListBean)) return false;

            ViceBannerListBean that = (ViceBannerListBean) o;

            // Compares image, then link, then mti, and returns false at the first mismatch.
            if (image != null ? !image.equals(that.image) : that.image != null) return false;
            if (link != null ? !link.equals(that.link) : that.link != null) return false;
            return mti != null ? mti.equals(that.mti) : that.mti == null;
        }

        @Override
        public int hashCode() {
            // Mirrors equals over the same three fields, so equal entries share a hash.
            int result = image != null ? image.hashCode() : 0;
            result = 31 * result + (link != null ? link.hashCode() : 0);
            result = 31 * result + (mti != null ? mti.hashCode() : 0);
            return result;
        }
    }

    public static class BannerListBean {

        /**
         * The JSON key is "img"; the holder passes this value to Uri.parse, so a null value throws
         * there, the exception is caught and logged, and no image is set.
         */
        @SerializedName("img")
        private String image;
        @SerializedName("bannerBgImg")
        private String bannerBgImage;
        /**
         * Color string such as "#FF6600"; the holder parses it and passes it with 0.8 to
         * ColorUtils.withAlpha, and a missing or malformed value only skips the shadow update.
         */
        @SerializedName("bannerShadowColor")
        private String bannerShadowColor;
        @SerializedName("link")
        private String link;
        @SerializedName("mti")
        private MTIModel mti;

        public String getImage() {
            return image;
        }

        public String getBannerBgImage() {
            return bannerBgImage;
        }

        public String getBannerShadowColor() {
            return bannerShadowColor;
        }

        public String getLink() {
            return link;
        }

        public MTIModel getMti() {
            return mti;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof BannerListBean)) return false;
            BannerListBean that = (BannerListBean) o;
            // Compares all five fields, including the background image and shadow color, so a
            // change to any of them makes entries unequal.
            if (image != null ? !image.equals(that.image) : that.image != null) return false;
            if (bannerBgImage != null ? !bannerBgImage.equals(that.bannerBgImage) : that.bannerBgImage != null)
                return false;
            if (bannerShadowColor != null ? !bannerShadowColor.equals(that.bannerShadowColor) : that.bannerShadowColor != null)
                return false;
            if (link != null ? !link.equals(that.link) : that.link != null) return false;
            return mti != null ? mti.equals(that.mti) : that.mti == null;
        }

        @Override
        public int hashCode() {
            // Folds in the same five fields in the same order as equals, counting nulls as 0.
            int result = image != null ? image.hashCode() : 0;
            result = 31 * result + (bannerBgImage != null ? bannerBgImage.hashCode() : 0);
            result = 31 * result + (bannerShadowColor != null ? bannerShadowColor.hashCode() : 0);
            result = 31 * result + (link != null ? link.hashCode() : 0);
            result = 31 * result + (mti != null ? mti.hashCode() : 0);
            return result;
        }
    }
}
