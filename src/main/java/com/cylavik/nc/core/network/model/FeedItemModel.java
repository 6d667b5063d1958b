/*
 * Models one feed entry as data mapped from JSON by Gson. Each entry has an integer type and eight
 * nullable payload fields, and each payload is a nested static class whose fields are bound to
 * JSON keys with @SerializedName. The type constants run without gaps from 0 to 11. The static
 * helpers getType and getOnlyCarType map raw values onto that set and fall back to TYPE_CAR. Every
 * payload class defines value-based equals and hashCode, and FeedItemModel's own equals delegates
 * to them, so two items are equal only when the type and all payloads match field by field. Two
 * getters write a default aspect ratio back into their field when the stored value is not
 * positive.
 */
package com.cylavik.nc.core.network.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.util.Utils;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * 首页 feed 流实体类
 */
public class FeedItemModel implements Serializable {

    /**
     * The type constants form the gap-free range 0 to 11, and getType depends on that. It keeps
     * any value from TYPE_CAR through TYPE_SINGLE_IMAGE_THROUGH, so a new type numbered above 11
     * also needs the upper bound in getType moved.
     */
    public static final int TYPE_CAR = 0;//广告车源
    public static final int TYPE_REDPACKET = 1;//红包
    public static final int TYPE_BRAND = 2;//品牌车
    public static final int TYPE_LIVE = 3;//直播
    public static final int TYPE_ARTICLE = 4;//文章
    public static final int TYPE_FOOTER = 5;//页脚
    public static final int TYPE_CAR_WATERFALL = 6;//车源瀑布流
    public static final int TYPE_CAR_THROUGH = 7;//车源通栏
    public static final int TYPE_CAR_IMAGE_THROUGH = 8;//车源封面大图
    public static final int TYPE_CAR_IMAGE_WATERFALL = 9;//车源封面大图瀑布流
    public static final int TYPE_RESOURCE_THROUGH = 10;//车源资源位
    public static final int TYPE_SINGLE_IMAGE_THROUGH = 11;//单张图片通栏

    /**
     * Keeps only the two car layouts, TYPE_CAR and TYPE_CAR_WATERFALL, and maps every other value
     * to TYPE_CAR. For example, 6 returns 6, while 7 (TYPE_CAR_THROUGH) or 9
     * (TYPE_CAR_IMAGE_WATERFALL) return 0.
     */
    public static int getOnlyCarType(int feedType) {
        return feedType == TYPE_CAR_WATERFALL || feedType == TYPE_CAR
                ? feedType : TYPE_CAR;
    }

    /**
     * Holds the raw number from JSON as received. Nothing in this class checks it against the
     * constants, so callers that need a known value should pass it through getType.
     */
    @SerializedName("type")
    public int type;

    /**
     * Every payload field is nullable and set independently of the others. The class does not tie
     * the filled payload to type, and equals and hashCode compare all eight payloads whatever the
     * type is.
     */
    @SerializedName("car")
    public FeedCar car;

    @SerializedName("redPacket")
    public FeedRedPacket redPacket;

    @SerializedName("brand")
    public FeedBrand brand;

    @SerializedName("article")
    public FeedArticle article;

    @SerializedName("activityImg")
    public FeedActivityImage activityImg;

    @SerializedName("live")
    public FeedLive live;

    @SerializedName("resource")
    public FeedResource resource;

    @SerializedName("image")
    public FeedSingleImage image;

    /**
     * Sets only type and leaves all eight payloads null until they are assigned. So two models
     * built this way with the same type are equal and have the same hash.
     */
    public FeedItemModel(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null, because instanceof is false for a null reference.
        if (!(obj instanceof FeedItemModel)) {
            return false;
        }
        FeedItemModel feedItemModel = (FeedItemModel) obj;
        // The cheap int comparison runs first, so items of different kinds are rejected before any
        // payload equals is called.
        if (type != feedItemModel.type) {
            return false;
        }
        // Each payload check is null-safe. Two nulls match and a null never matches a non-null;
        // otherwise the payload's own equals decides.
        if (car == null ? feedItemModel.car != null : !car.equals(feedItemModel.car)) {
            return false;
        }
        if (redPacket == null ? feedItemModel.redPacket != null : !redPacket.equals(feedItemModel.redPacket)) {
            return false;
        }
        if (brand == null ? feedItemModel.brand != null : !brand.equals(feedItemModel.brand)) {
            return false;
        }
        if (article == null ? feedItemModel.article != null : !article.equals(feedItemModel.article)) {
            return false;
        }
        if (activityImg == null ? feedItemModel.activityImg != null : !activityImg.equals(feedItemModel.activityImg)) {
            return false;
        }
        if (resource == null ? feedItemModel.resource != null : !resource.equals(feedItemModel.resource)) {
            return false;
        }
        if (image == null ? feedItemModel.image != null : !image.equals(feedItemModel.image)) {
            return false;
        }
        // The last payload check is returned directly instead of tested. Reaching this line means
        // type and the seven other payloads have already matched.
        return live == null ? feedItemModel.live == null : live.equals(feedItemModel.live);
    }

    @Override
    public int hashCode() {
        // Starts from type and folds in each payload with the usual multiply-by-31 step, where a
        // null payload adds 0. The fold order differs from the check order in equals, which is
        // fine because both cover the same nine values.
        int result = type;
        result = 31 * result + (car != null ? car.hashCode() : 0);
        result = 31 * result + (redPacket != null ? redPacket.hashCode() : 0);
        result = 31 * result + (brand != null ? brand.hashCode() : 0);
        result = 31 * result + (article != null ? article.hashCode() : 0);
        result = 31 * result + (live != null ? live.hashCode() : 0);
        result = 31 * result + (activityImg != null ? activityImg.hashCode() : 0);
        result = 31 * result + (resource != null ? resource.hashCode() : 0);
        result = 31 * result + (image != null ? image.hashCode() : 0);
        return result;
    }

    /**
     * Returns any value from 0 to 11 unchanged and maps everything else, negatives included, to
     * TYPE_CAR. For example, 5 returns 5, while 12 or -1 return 0.
     */
    public static int getType(int type) {
        if (type >= TYPE_CAR && type <= TYPE_SINGLE_IMAGE_THROUGH) {
            return type;
        }
        return TYPE_CAR;
    }

    /**
     * FeedCar holds the card content for car entries. Its equals and hashCode cover the same
     * twenty-six fields, so any field added to or removed from one must be matched in the other.
     */
    public static class FeedCar implements Serializable {
        @SerializedName("id")
        public String id;

        @SerializedName("pid")
        public String pid;

        @SerializedName("image")
        public String image;

        @SerializedName("chexi")
        public String chexi;

        @SerializedName("carTitle")
        public String carTitle;

        @SerializedName("chekuanId")
        public String chekuanId;

        @SerializedName("link")
        public String link;

        @SerializedName("loanPlanDesc")
        public String loanPlanDesc;

        @SerializedName("fullPriceDesc")
        public String fullPriceDesc;

        @SerializedName("footerDesc")
        public String footerDesc;

        // 浮层右下角标内容
        @SerializedName("extIcon")
        public String extIcon;

        //打点用mti数据
        @SerializedName("mti")
        public MTIModel mti;

        // 推荐车列表页底部标签列表
        @SerializedName("labels")
        public List<TextLabel> labels;

        @SerializedName("tagActivity")
        public CarActivityTag tagActivity;

        @SerializedName("configInfo")
        public String configInfo;

        /**
         * A primitive, so it reads 0 when JSON leaves the key out. isOpenPlatformCar compares it
         * with 2, and that result decides between isOpenVisible and isNormolVisible.
         */
        @SerializedName("carType")
        public int carType;

        @SerializedName("guidePriceDesc")
        public String guidePriceDesc;

        @SerializedName("specialPriceDesc")
        public String specialPriceDesc;

        @SerializedName("activityTitle")
        public String activityTitle;

        @SerializedName("activityTag")
        public ActivityTag activityTag;

        @SerializedName("guidingPrice")
        public String guidingPrice;

        @SerializedName("discount")
        public String discount;

        // 车卡上的促销信息
        @SerializedName("promotion")
        public FeedPromotion promotion;

        //老带新信息
        @SerializedName("oldChangeNew")
        public OldChangeNewModel oldChangeNew;

        //新车双标题 type 1
        @SerializedName("titleLabels")
        public List<TextLabel> titleLabels;

        /**
         * Returns null when Utils.isListEmpty reports titleLabels as empty. Otherwise it builds a
         * new Label whose textLabels points at this same list, so later changes to titleLabels
         * show through that Label.
         */
        public Label getTitleLabel() {
            if (Utils.isListEmpty(titleLabels)) {
                return null;
            }
            Label label = new Label();
            label.textLabels = titleLabels;
            return label;
        }

        /**
         * Wraps labels the same way getTitleLabel wraps titleLabels. Each call creates a new
         * Label, so two calls never return the same object even when the list is unchanged.
         */
        public Label getLabel() {
            if (Utils.isListEmpty(labels)) {
                return null;
            }
            Label label = new Label();
            label.textLabels = labels;
            return label;
        }

        /**
         * Declared after the getters, but it is mapped from JSON and takes part in both equals and
         * hashCode like the other fields.
         */
        @SerializedName("basePrice")
        public BasePrice basePrice;

        /**
         * True only when carType is exactly 2. Any other value, including the default 0 when JSON
         * omits carType, counts as not open.
         */
        public boolean isOpenPlatformCar() {
            return carType == 2;
        }

        /**
         * Needs both the carType check and a non-empty mediaId. TextUtils.isEmpty treats null and
         * the empty string the same way, so either one gives false.
         */
        public boolean isOpenVisible(String mediaId) {
            return isOpenPlatformCar() && !TextUtils.isEmpty(mediaId);
        }

        /**
         * Mirrors isOpenVisible with the car-type test negated. For a non-empty mediaId exactly
         * one of the two returns true; for a null or empty mediaId both return false.
         */
        public boolean isNormolVisible(String mediaId) {
            return !isOpenPlatformCar() && !TextUtils.isEmpty(mediaId);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FeedCar)) {
                return false;
            }
            FeedCar carItem = (FeedCar) obj;
            // carType is compared first as a primitive. Each reference field then follows with the
            // same null-safe pattern used in FeedItemModel.
            if (carType != carItem.carType) {
                return false;
            }
            if (id == null ? carItem.id != null : !id.equals(carItem.id)) {
                return false;
            }
            if (pid == null ? carItem.pid != null : !pid.equals(carItem.pid)) {
                return false;
            }
            if (image == null ? carItem.image != null : !image.equals(carItem.image)) {
                return false;
            }
            if (chexi == null ? carItem.chexi != null : !chexi.equals(carItem.chexi)) {
                return false;
            }
            if (carTitle == null ? carItem.carTitle != null : !carTitle.equals(carItem.carTitle)) {
                return false;
            }
            if (chekuanId == null ? carItem.chekuanId != null : !chekuanId.equals(carItem.chekuanId)) {
                return false;
            }
            if (link == null ? carItem.link != null : !link.equals(carItem.link)) {
                return false;
            }
            if (loanPlanDesc == null ? carItem.loanPlanDesc != null : !loanPlanDesc.equals(carItem.loanPlanDesc)) {
                return false;
            }
            if (fullPriceDesc == null ? carItem.fullPriceDesc != null : !fullPriceDesc.equals(carItem.fullPriceDesc)) {
                return false;
            }
            if (footerDesc == null ? carItem.footerDesc != null : !footerDesc.equals(carItem.footerDesc)) {
                return false;
            }
            if (extIcon == null ? carItem.extIcon != null : !extIcon.equals(carItem.extIcon)) {
                return false;
            }
            if (mti == null ? carItem.mti != null : !mti.equals(carItem.mti)) {
                return false;
            }
            if (labels == null ? carItem.labels != null : !labels.equals(carItem.labels)) {
                return false;
            }
            if (tagActivity == null ? carItem.tagActivity != null : !tagActivity.equals(carItem.tagActivity)) {
                return false;
            }
            if (configInfo == null ? carItem.configInfo != null : !configInfo.equals(carItem.configInfo)) {
                return false;
            }
            if (guidePriceDesc == null ? carItem.guidePriceDesc != null : !guidePriceDesc.equals(carItem.guidePriceDesc)) {
                return false;
            }
            if (activityTitle == null ? carItem.activityTitle != null : !activityTitle.equals(carItem.activityTitle)) {
                return false;
            }
            if (activityTag == null ? carItem.activityTag != null : !activityTag.equals(carItem.activityTag)) {
                return false;
            }
            if (guidingPrice == null ? carItem.guidingPrice != null : !guidingPrice.equals(carItem.guidingPrice)) {
                return false;
            }
            if (basePrice == null ? carItem.basePrice != null : !basePrice.equals(carItem.basePrice)) {
                return false;
            }
            if (discount == null ? carItem.discount != null : !discount.equals(carItem.discount)) {
                return false;
            }
            if (titleLabels == null ? carItem.titleLabels != null : !titleLabels.equals(carItem.titleLabels)) {
                return false;
            }
            if (promotion == null ? carItem.promotion != null : !promotion.equals(carItem.promotion)) {
                return false;
            }
            if (oldChangeNew == null ? carItem.oldChangeNew != null : !oldChangeNew.equals(carItem.oldChangeNew)) {
                return false;
            }
            return specialPriceDesc == null ? carItem.specialPriceDesc == null
                    : specialPriceDesc.equals(carItem.specialPriceDesc);
        }

        @Override
        public int hashCode() {
            // Starts from 0 instead of from a field and folds each field in with the multiplier
            // 31. carType adds its int value directly, and each null reference adds 0.
            int result = 0;
            result = 31 * result + (id != null ? id.hashCode() : 0);
            result = 31 * result + (pid != null ? pid.hashCode() : 0);
            result = 31 * result + (image != null ? image.hashCode() : 0);
            result = 31 * result + (chexi != null ? chexi.hashCode() : 0);
            result = 31 * result + (carTitle != null ? carTitle.hashCode() : 0);
            result = 31 * result + (chekuanId != null ? chekuanId.hashCode() : 0);
            result = 31 * result + (link != null ? link.hashCode() : 0);
            result = 31 * result + (loanPlanDesc != null ? loanPlanDesc.hashCode() : 0);
            result = 31 * result + (fullPriceDesc != null ? fullPriceDesc.hashCode() : 0);
            result = 31 * result + (footerDesc != null ? footerDesc.hashCode() : 0);
            result = 31 * result + (extIcon != null ? extIcon.hashCode() : 0);
            result = 31 * result + (mti != null ? mti.hashCode() : 0);
            result = 31 * result + (labels != null ? labels.hashCode() : 0);
            result = 31 * result + (tagActivity != null ? tagActivity.hashCode() : 0);
            result = 31 * result + (configInfo != null ? configInfo.hashCode() : 0);
            result = 31 * result + carType;
            result = 31 * result + (guidePriceDesc != null ? guidePriceDesc.hashCode() : 0);
            result = 31 * result + (specialPriceDesc != null ? specialPriceDesc.hashCode() : 0);
            result = 31 * result + (activityTitle != null ? activityTitle.hashCode() : 0);
            result = 31 * result + (activityTag != null ? activityTag.hashCode() : 0);
            result = 31 * result + (guidingPrice != null ? guidingPrice.hashCode() : 0);
            result = 31 * result + (discount != null ? discount.hashCode() : 0);
            result = 31 * result + (promotion != null ? promotion.hashCode() : 0);
            result = 31 * result + (oldChangeNew != null ? oldChangeNew.hashCode() : 0);
            result = 31 * result + (titleLabels != null ? titleLabels.hashCode() : 0);
            result = 31 * result + (basePrice != null ? basePrice.hashCode() : 0);
            return result;
        }
    }

    /**
     * The red packet payload compares and hashes only img, link and mti; aspectRatio is left out
     * of both.
     */
    public static class FeedRedPacket implements Serializable {
        @SerializedName("img")
        public String img;

        /**
         * The JSON key is appUrl but the Java field is link. Code reads and writes link, while the
         * JSON sent or received uses appUrl.
         */
        @SerializedName("appUrl")
        public String link;

        @SerializedName("mti")
        public MTIModel mti;

        /**
         * A primitive, so it reads 0 when the key is absent. getAspectRatio replaces any value
         * that is not positive.
         */
        @SerializedName("aspectRatio")
        public float aspectRatio;

        //默认为31:39
        public float getAspectRatio() {
            // A zero or negative ratio is replaced, and the replacement is stored back into the
            // field. After the first call the field holds 0.79, so later calls skip this branch.
            if (this.aspectRatio <= 0) {
                aspectRatio = 0.79f;
            }
            return aspectRatio;
        }

        /**
         * Because aspectRatio is not part of equals or hashCode, the write in getAspectRatio never
         * changes this object's equality or hash while it sits in a hash-based collection.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FeedRedPacket)) {
                return false;
            }
            FeedRedPacket redPacket = (FeedRedPacket) obj;
            if (img == null ? redPacket.img != null : !img.equals(redPacket.img)) {
                return false;
            }
            if (link == null ? redPacket.link != null : !link.equals(redPacket.link)) {
                return false;
            }
            return mti == null ? redPacket.mti == null : mti.equals(redPacket.mti);
        }

        @Override
        public int hashCode() {
            int result = img != null ? img.hashCode() : 0;
            result = 31 * result + (link != null ? link.hashCode() : 0);
            result = 31 * result + (mti != null ? mti.hashCode() : 0);
            return result;
        }

    }

    /**
     * The brand payload compares and hashes all six of its fields. As in the red packet payload,
     * its link field is filled from the appUrl key.
     */
    public static class FeedBrand implements Serializable {
        @SerializedName("img")
        public String img;

        @SerializedName("brandName")
        public String brandName;

        @SerializedName("carName")
        public String carName;

        @SerializedName("footerDesc")
        public String footerDesc;

        @SerializedName("appUrl")
        public String link;

        @SerializedName("mti")
        public MTIModel mti;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FeedBrand)) {
                return false;
            }
            FeedBrand feedBrand = (FeedBrand) obj;
            if (img == null ? feedBrand.img != null : !img.equals(feedBrand.img)) {
                return false;
            }
            if (brandName == null ? feedBrand.brandName != null : !brandName.equals(feedBrand.brandName)) {
                return false;
            }
            if (carName == null ? feedBrand.carName != null : !carName.equals(feedBrand.carName)) {
                return false;
            }
            if (footerDesc == null ? feedBrand.footerDesc != null : !footerDesc.equals(feedBrand.footerDesc)) {
                return false;
            }
            if (link == null ? feedBrand.link != null : !link.equals(feedBrand.link)) {
                return false;
            }
            return mti == null ? feedBrand.mti == null : mti.equals(feedBrand.mti);
        }

        @Override
        public int hashCode() {
            int result = img != null ? img.hashCode() : 0;
            result = 31 * result + (brandName != null ? brandName.hashCode() : 0);
            result = 31 * result + (carName != null ? carName.hashCode() : 0);
            result = 31 * result + (footerDesc != null ? footerDesc.hashCode() : 0);
            result = 31 * result + (link != null ? link.hashCode() : 0);
            result = 31 * result + (mti != null ? mti.hashCode() : 0);
            return result;
        }
    }

    public static class FeedArticle implements Serializable {
        @SerializedName("img")
        public String img;

        @SerializedName("title")
        public String title;

        /**
         * Filled from the appUrl key, the same mapping the red packet and brand payloads use.
         */
        @SerializedName("appUrl")
        public String link;

        // 标题左侧的图标
        @SerializedName("icon")
        public String icon;

        @SerializedName("mti")
        public MTIModel mti;

        /**
         * Covers all five article fields, icon and mti included, and hashCode folds them in the
         * same order.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FeedArticle)) {
                return false;
            }
            FeedArticle article = (FeedArticle) obj;
            if (img == null ? article.img != null : !img.equals(article.img)) {
                return false;
            }
            if (title == null ? article.title != null : !title.equals(article.title)) {
                return false;
            }
            if (link == null ? article.link != null : !link.equals(article.link)) {
                return false;
            }
            if (icon == null ? article.icon != null : !icon.equals(article.icon)) {
                return false;
            }
            return mti == null ? article.mti == null : mti.equals(article.mti);
        }

        @Override
        public int hashCode() {
            int result = img != null ? img.hashCode() : 0;
            result = 31 * result + (title != null ? title.hashCode() : 0);
            result = 31 * result + (link != null ? link.hashCode() : 0);
            result = 31 * result + (icon != null ? icon.hashCode() : 0);
            result = 31 * result + (mti != null ? mti.hashCode() : 0);
            return result;
        }
    }

    public static class FeedLive implements Serializable {
        @SerializedName("audience")
        public int audience;

        @SerializedName("title")
        public String title;

        @SerializedName("link")
        public String link;

        @SerializedName("liveStatus")
        public int liveStatus;

        @SerializedName("startTime")
        public long startTime;

        @SerializedName("startTimeDiff")
        public int startTimeDiff;

        @SerializedName("imgUrl")
        public String imgUrl;

        @SerializedName("roomId")
        public String roomId;

        @SerializedName("scenceId")
        public String scenceId;

        @SerializedName("mti")
        public MTIModel mti;

        /**
         * Compares the four primitive fields first, then five strings. mti is used in neither
         * equals nor hashCode, so two live payloads that differ only in mti are equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FeedLive)) {
                return false;
            }

            FeedLive feedLive = (FeedLive) obj;
            if (audience != feedLive.audience) {
                return false;
            }
            if (liveStatus != feedLive.liveStatus) {
                return false;
            }
            if (startTime != feedLive.startTime) {
                return false;
            }
            if (startTimeDiff != feedLive.startTimeDiff) {
                return false;
            }

            if (title == null ? feedLive.title != null : !title.equals(feedLive.title)) {
                return false;
            }
            if (link == null ? feedLive.link != null : !link.equals(feedLive.link)) {
                return false;
            }
            if (imgUrl == null ? feedLive.imgUrl != null : !imgUrl.equals(feedLive.imgUrl)) {
                return false;
            }
            if (roomId == null ? feedLive.roomId != null : !roomId.equals(feedLive.roomId)) {
                return false;
            }
            return scenceId == null ? feedLive.scenceId == null : scenceId.equals(feedLive.scenceId);
        }

        @Override
        public int hashCode() {
            int result;
            result = audience;
            result = 31 * result + (title != null ? title.hashCode() : 0);
            result = 31 * result + (link != null ? link.hashCode() : 0);
            result = 31 * result + liveStatus;
            // Folds the 64-bit startTime into 32 bits by XORing its high half onto its low half
            // before the cast, which gives the same result as Long.hashCode. For example,
            // startTime 2^32 + 1 gives (2^32 + 1) ^ 1 = 2^32, which casts to 0.
            result = 31 * result + (int) (startTime ^ (startTime >>> 32));
            result = 31 * result + startTimeDiff;
            result = 31 * result + (imgUrl != null ? imgUrl.hashCode() : 0);
            result = 31 * result + (roomId != null ? roomId.hashCode() : 0);
            result = 31 * result + (scenceId != null ? scenceId.hashCode() : 0);

            return result;
        }

    }

    public static class FeedActivityImage implements Serializable {
        @SerializedName("link")
        public String link;

        @SerializedName("primaryImg")
        public String primaryImg;

        @SerializedName("activityImgs")
        public List<String> activityImgs;

        @SerializedName("mti")
        public MTIModel mti;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FeedActivityImage)) {
                return false;
            }

            FeedActivityImage image = (FeedActivityImage) obj;

            if (primaryImg == null ? image.primaryImg != null : !primaryImg.equals(image.primaryImg)) {
                return false;
            }
            if (link == null ? image.link != null : !link.equals(image.link)) {
                return false;
            }

            // List.equals compares element by element in order, so the same image URLs in a
            // different order make two activity payloads unequal.
            if (activityImgs == null ? image.activityImgs != null : !activityImgs.equals(image.activityImgs)) {
                return false;
            }
            return mti == null ? image.mti == null : mti.equals(image.mti);
        }

        @Override
        public int hashCode() {
            int result;
            result = (primaryImg != null ? primaryImg.hashCode() : 0);
            result = 31 * result + (link != null ? link.hashCode() : 0);
            result = 31 * result + (activityImgs != null ? activityImgs.hashCode() : 0);
            result = 31 * result + (mti != null ? mti.hashCode() : 0);

            return result;
        }
    }

    public static class FeedResource implements Serializable {
        @SerializedName("title")
        public String title;

        @SerializedName("subTitle")
        public String subTitle;

        @SerializedName("link")
        public String link;

        @SerializedName("mti")
        public MTIModel mti;

        /**
         * Compared in order through ResourceCar.equals. Two resources with the same cars in a
         * different order are therefore not equal.
         */
        @SerializedName("carList")
        public List<ResourceCar> carList;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The getClass comparison means a subclass instance is never equal to a FeedResource.
            // This differs from the instanceof check used by FeedItemModel and its other
            // payloads.
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            FeedResource that = (FeedResource) o;
            return Objects.equals(title, that.title) &&
                    Objects.equals(subTitle, that.subTitle) &&
                    Objects.equals(link, that.link) &&
                    Objects.equals(mti, that.mti) &&
                    Objects.equals(carList, that.carList);
        }

        @Override
        public int hashCode() {

            // Objects.hash runs over the same five fields that equals compares. A null field
            // hashes to 0 inside the array hash, so a missing carList and an empty one still hash
            // differently.
            return Objects.hash(title, subTitle, link, mti, carList);
        }
    }

    public static class FeedSingleImage implements Serializable {
        @SerializedName("aspectRatio")
        public float aspectRatio;
        @SerializedName("image")
        public String image;
        @SerializedName("link")
        public String link;
        @SerializedName("mti")
        public MTIModel mti;

        /**
         * Like the red packet getter, this replaces a zero or negative ratio with 2.65 and stores
         * it in the field. Later calls return the stored value without taking this branch.
         */
        public float getAspectRatio2() {
            if (aspectRatio <= 0) {
                aspectRatio = 2.65f;
            }
            return aspectRatio;
        }

        /**
         * aspectRatio is excluded here and from hashCode, so the write in getAspectRatio2 does not
         * change equality. Only image, link and mti are compared.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FeedSingleImage)) {
                return false;
            }
            FeedSingleImage that = (FeedSingleImage) o;
            return (image == null ? that.image == null : image.equals(that.image)) &&
                    (link == null ? that.link == null : link.equals(that.link)) &&
                    (mti == null ? that.mti == null : mti.equals(that.mti));
        }

        @Override
        public int hashCode() {

            int result;
            result = image != null ? image.hashCode() : 0;
            result = 31 * result + (link != null ? link.hashCode() : 0);
            result = 31 * result + (mti != null ? mti.hashCode() : 0);
            return result;
        }
    }

    public static class ResourceCar implements Serializable {
        @SerializedName("img")
        public String img;
        @SerializedName("title")
        public String title;
        @SerializedName("price")
        public String price;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Uses exact class comparison, so a subclass of ResourceCar is never equal to a plain
            // ResourceCar. All three fields must match.
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            ResourceCar that = (ResourceCar) o;
            return Objects.equals(img, that.img) &&
                    Objects.equals(title, that.title) &&
                    Objects.equals(price, that.price);
        }

        @Override
        public int hashCode() {

            return Objects.hash(img, title, price);
        }
    }

    public static class ActivityTag implements Serializable {
        @SerializedName("text")
        public String text;

        @SerializedName("textColor")
        public String textColor;

        @SerializedName("backgroundColor")
        public String backgroundColor;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            ActivityTag that = (ActivityTag) o;
            // The fields are compared in reverse of their declaration order, which has no effect
            // on the result. hashCode uses the same three fields, so the two stay consistent.
            return Objects.equals(backgroundColor, that.backgroundColor) &&
                    Objects.equals(textColor, that.textColor) &&
                    Objects.equals(text, that.text);
        }

        @Override
        public int hashCode() {

            return Objects.hash(backgroundColor, textColor, text);
        }
    }

    public static class BasePrice implements Serializable {
        @SerializedName("title")
        public String title;

        @SerializedName("link")
        public String link;

        @SerializedName("mti")
        public MTIModel mti;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Exact class comparison, as in FeedResource, so subclass instances never match.
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            BasePrice basePrice = (BasePrice) o;
            // mti is mapped from JSON but left out of equals and hashCode. Base prices with the
            // same title and link are equal whatever their mti is, and because FeedCar.equals
            // delegates here, an mti difference inside basePrice does not make two cars unequal.
            return Objects.equals(title, basePrice.title) &&
                    Objects.equals(link, basePrice.link);
        }

        @Override
        public int hashCode() {

            return Objects.hash(title, link);
        }
    }

    public static class FeedPromotion implements Serializable {
        @SerializedName("topLeftDesc")
        public String topLeftDesc;

        @SerializedName("topRightDesc")
        public String topRightDesc;

        @SerializedName("bottomLeftDesc")
        public String bottomLeftDesc;

        @SerializedName("bottomRightDesc")
        public String bottomRightDesc;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Exact class comparison, so a subclass instance is never equal to a plain
            // FeedPromotion.
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            FeedPromotion that = (FeedPromotion) o;
            // Each of the four corner texts is compared null-safely. Two nulls match, and a null
            // never matches a non-null string.
            return (topLeftDesc == null ? that.topLeftDesc == null : topLeftDesc.equals(that.topLeftDesc)) &&
                    (topRightDesc == null ? that.topRightDesc == null : topRightDesc.equals(that.topRightDesc)) &&
                    (bottomLeftDesc == null ? that.bottomLeftDesc == null : bottomLeftDesc.equals(that.bottomLeftDesc)) &&
                    (bottomRightDesc == null ? that.bottomRightDesc == null : bottomRightDesc.equals(that.bottomRightDesc));
        }

        @Override
        public int hashCode() {

            int result;
            // Folds the four corner texts in the same order equals checks them, with 0 for any
            // null text.
            result = (topLeftDesc != null ? topLeftDesc.hashCode() : 0);
            result = 31 * result + (topRightDesc != null ? topRightDesc.hashCode() : 0);
            result = 31 * result + (bottomLeftDesc != null ? bottomLeftDesc.hashCode() : 0);
            result = 31 * result + (bottomRightDesc != null ? bottomRightDesc.hashCode() : 0);
            return result;
        }
    }
}
