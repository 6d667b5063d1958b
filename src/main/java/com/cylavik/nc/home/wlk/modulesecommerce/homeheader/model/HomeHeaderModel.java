/*
 * Header data mapped from JSON by Gson: the banner list and its width-to-height ratio, a brand
 * image, a decorate flag, tracking data and a brand filter grid stored as a list of rows.
 * getBrandFilterItems flattens the rows into the single list the grid adapter shows. equals and
 * hashCode cover every serialized field plus the base class. HomeHeaderView relies on this to skip
 * rebinding when it receives identical data.
 */
package com.cylavik.nc.home.wlk.modulesecommerce.homeheader.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import common.core.mvvm.agent.model.BaseHomeItemModel;
import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HomeHeaderModel extends BaseHomeItemModel {
    @SerializedName("bannerRatio")
    public float bannerRatio;
    @SerializedName("brandPropagateImg")
    public String brandPropagateImg;
    @SerializedName("decorate")
    public int decorate;
    @SerializedName("bannerList")
    public List<BannerListBean> bannerList;
    @SerializedName("brandFilterMti")
    public MTIModel brandFilterMti;
    /**
     * Outer list is the rows; HomeHeaderUIUtils uses its size as the row count when computing the
     * grid width.
     */
    @SerializedName("brandFilterList")
    public List<List<BrandFilterItem>> brandFilterList;

    /**
     * Returns a new list, never null, that joins the rows in order and skips null or empty rows.
     * Example: [[a, b], null, [c]] gives [a, b, c], and a null outer list gives an empty list.
     */
    public List<BrandFilterItem> getBrandFilterItems() {
        List<BrandFilterItem> items = new ArrayList<>();

        if (Utils.isListEmpty(brandFilterList)) {
            return items;
        }

        for (int i = 0; i < brandFilterList.size(); i++) {
            List<BrandFilterItem> tempList = brandFilterList.get(i);
            if (Utils.isListEmpty(tempList)) {
                continue;
            }
            items.addAll(tempList);
        }
        return items;
    }

    @Override
    protected Integer createType() {
        // View type the home list uses to pick the header view for this item.
        return HomeTypeEnum.TYPE_WLK_TOP_BIG_BANNER.getType();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        HomeHeaderModel that = (HomeHeaderModel) o;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which == would
        // not.
        return Float.compare(that.bannerRatio, bannerRatio) == 0 &&
                decorate == that.decorate &&
                Objects.equals(brandPropagateImg, that.brandPropagateImg) &&
                Objects.equals(bannerList, that.bannerList) &&
                Objects.equals(brandFilterMti, that.brandFilterMti) &&
                Objects.equals(brandFilterList, that.brandFilterList);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal models give equal hashes.
        return Objects.hash(super.hashCode(), bannerRatio, brandPropagateImg, decorate, bannerList, brandFilterMti, brandFilterList);
    }

    public static class BannerListBean {
        @SerializedName("image")
        public String image;
        @SerializedName("link")
        public String link;
        @SerializedName("mti")
        public MTIModel mti;

        /**
         * Transient, so Gson skips it; HomeHeaderView copies the header's bannerRatio into each
         * bean after parsing.
         */
        public transient float bannerRatio;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            BannerListBean that = (BannerListBean) o;
            // bannerRatio is left out, so copying the ratio does not change a bean's equality or
            // hash.
            return Objects.equals(image, that.image) &&
                    Objects.equals(link, that.link) &&
                    Objects.equals(mti, that.mti);
        }

        @Override
        public int hashCode() {
            return Objects.hash(image, link, mti);
        }
    }

    public static class BrandFilterItem implements Serializable {
        @SerializedName("text")
        public String text;  //标题
        @SerializedName("logo")
        public String logo;
        @SerializedName("subTitle")
        public String subTitle; //描述信息
        @SerializedName("link")
        public String link;
        @SerializedName("mti")
        public MTIModel mti;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            BrandFilterItem that = (BrandFilterItem) o;
            return Objects.equals(text, that.text) &&
                    Objects.equals(logo, that.logo) &&
                    Objects.equals(subTitle, that.subTitle) &&
                    Objects.equals(link, that.link) &&
                    Objects.equals(mti, that.mti);
        }

        @Override
        public int hashCode() {
            return Objects.hash(text, logo, subTitle, link, mti);
        }

        /**
         * Prints every field, including the tracking model.
         */
        @Override
        public String toString() {
            return "BrandFilterItem{" +
                    "text='" + text + '\'' +
                    ", logo='" + logo + '\'' +
                    ", subTitle='" + subTitle + '\'' +
                    ", link='" + link + '\'' +
                    ", mti=" + mti +
                    '}';
        }
    }
}
