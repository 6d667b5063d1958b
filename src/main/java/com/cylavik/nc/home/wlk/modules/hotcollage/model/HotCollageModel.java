/*
 * Holds the data of a hot-collage home module as Gson maps it from JSON: a row width in columns
 * and a list of cards. Each card has its own column span, styled title and subtitle, images, link
 * and cars. Every nested type defines value equality over its visible content, so two loads of the
 * module can be compared, and builds hash codes from the same fields with the usual multiply-by-31
 * fold. createType ties the module to the hot-collage entry of HomeTypeEnum.
 */
package com.cylavik.nc.home.wlk.modules.hotcollage.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import common.core.mvvm.agent.model.BaseHomeItemModel;
import common.core.mvvm.agent.model.MTIModel;

import java.util.List;

public class HotCollageModel extends BaseHomeItemModel {
    /**
     * Full row width in grid columns; HotCollageView uses it as the span count, and
     * HotCollageItemAdapter treats a card whose columns equals it as full width.
     */
    @SerializedName("maxColumns")
    public int maxColumns;

    @SerializedName("list")
    public List<HotCollageItemModel> items;

    public static class HotCollageItemModel {
        @SerializedName("carList")
        public List<CarItemModel> carList;

        /**
         * Span this card takes in the module grid; HotCollageItemAdapter also passes it to
         * HotCollageCarAdapter to choose the compact or full car layout.
         */
        @SerializedName("columns")
        public int columns;

        @SerializedName("link")
        public String link;

        @SerializedName("titleStyle")
        public TitleStyle titleStyle;

        @SerializedName("bgImg")
        public String bgImg;

        @SerializedName("sloganImg")
        public String sloganImg;

        @SerializedName("subtitleStyle")
        public TitleStyle subtitleStyle;

        /**
         * HotCollageItemAdapter overwrites this field and sloganImg with empty strings on cards
         * narrower than a full row.
         */
        @SerializedName("num")
        public String num;

        @SerializedName("bgImgRatio")
        public float bgImgRatio;

        @SerializedName("mti")
        public MTIModel mti;

        /**
         * Each title and subtitle getter returns an empty string when its style object is absent,
         * but passes through a null field of a present style.
         */
        public String getTitle() {
            return titleStyle != null ? titleStyle.text : "";
        }

        public String getTitleColor() {
            return titleStyle != null ? titleStyle.color : "";
        }

        public String getTitleSize() {
            return titleStyle != null ? titleStyle.size : "";
        }

        public String getSubtitle() {
            return subtitleStyle != null ? subtitleStyle.text : "";
        }

        public String getSubtitleColor() {
            return subtitleStyle != null ? subtitleStyle.color : "";
        }

        public String getSubtitleSize() {
            return subtitleStyle != null ? subtitleStyle.size : "";
        }

        /**
         * A missing or non-positive ratio falls back to 1.225, which is also written back into the
         * field so that later reads and the raw field agree.
         */
        public float getBgImgRatio() {
            if (bgImgRatio <= 0.0f) {
                bgImgRatio = 1.225f;
            }
            return bgImgRatio;
        }

        /**
         * Compares link, both styles, both images, num and carList; columns, bgImgRatio and mti
         * take no part, so cards that differ only in those fields are equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            HotCollageItemModel that = (HotCollageItemModel) o;
            if (link != null ? !link.equals(that.link) : that.link != null) {
                return false;
            }
            if (titleStyle != null ? !titleStyle.equals(that.titleStyle) : that.titleStyle != null) {
                return false;
            }
            if (subtitleStyle != null ? !subtitleStyle.equals(that.subtitleStyle) : that.subtitleStyle != null) {
                return false;
            }
            if (bgImg != null ? !bgImg.equals(that.bgImg) : that.bgImg != null) {
                return false;
            }
            if (sloganImg != null ? !sloganImg.equals(that.sloganImg) : that.sloganImg != null) {
                return false;
            }
            if (num != null ? !num.equals(that.num) : that.num != null) {
                return false;
            }
            return carList != null ? carList.equals(that.carList) : that.carList == null;
        }

        /**
         * Folds the same seven fields in the same order as equals, with a null field counting as
         * 0, so equal cards hash alike.
         */
        @Override
        public int hashCode() {
            int result = link != null ? link.hashCode() : 0;
            result = 31 * result + (titleStyle != null ? titleStyle.hashCode() : 0);
            result = 31 * result + (subtitleStyle != null ? subtitleStyle.hashCode() : 0);
            result = 31 * result + (bgImg != null ? bgImg.hashCode() : 0);
            result = 31 * result + (sloganImg != null ? sloganImg.hashCode() : 0);
            result = 31 * result + (num != null ? num.hashCode() : 0);
            result = 31 * result + (carList != null ? carList.hashCode() : 0);
            return result;
        }
    }

    public static class TitleStyle {
        @SerializedName("text")
        public String text;

        @SerializedName("color")
        public String color;

        @SerializedName("size")
        public String size;

        /**
         * Equal when text, color and size all match, with a null matching only a null.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            TitleStyle that = (TitleStyle) o;
            if (text != null ? !text.equals(that.text) : that.text != null) {
                return false;
            }
            if (color != null ? !color.equals(that.color) : that.color != null) {
                return false;
            }
            return size != null ? size.equals(that.size) : that.size == null;
        }

        @Override
        public int hashCode() {
            int result = text != null ? text.hashCode() : 0;
            result = 31 * result + (color != null ? color.hashCode() : 0);
            result = 31 * result + (size != null ? size.hashCode() : 0);
            return result;
        }
    }

    public static class CarItemModel {
        @SerializedName("carImg")
        public String carImg;
        @SerializedName("title")
        public String title;
        @SerializedName("htmlPrice")
        public String htmlPrice;
        @SerializedName("oldPrice")
        public String oldPrice;
        @SerializedName("tagImg")
        public String tagImg;
        @SerializedName("mti")
        public MTIModel mti;

        /**
         * Compares tagImg, carImg, title, htmlPrice and oldPrice but leaves out mti; hashCode
         * folds the same five fields in the same order.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            CarItemModel carItemModel = (CarItemModel) o;
            if (tagImg != null ? !tagImg.equals(carItemModel.tagImg) : carItemModel.tagImg != null) {
                return false;
            }
            if (carImg != null ? !carImg.equals(carItemModel.carImg) : carItemModel.carImg != null) {
                return false;
            }
            if (title != null ? !title.equals(carItemModel.title) : carItemModel.title != null) {
                return false;
            }
            if (htmlPrice != null ? !htmlPrice.equals(carItemModel.htmlPrice) : carItemModel.htmlPrice != null) {
                return false;
            }
            return oldPrice != null ? oldPrice.equals(carItemModel.oldPrice) : carItemModel.oldPrice == null;
        }

        @Override
        public int hashCode() {
            int result = tagImg != null ? tagImg.hashCode() : 0;
            result = 31 * result + (carImg != null ? carImg.hashCode() : 0);
            result = 31 * result + (title != null ? title.hashCode() : 0);
            result = 31 * result + (htmlPrice != null ? htmlPrice.hashCode() : 0);
            result = 31 * result + (oldPrice != null ? oldPrice.hashCode() : 0);
            return result;
        }
    }

    /**
     * Only the card list decides equality; maxColumns and the base class state are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        HotCollageModel that = (HotCollageModel) o;

        return items != null ? items.equals(that.items) : that.items == null;
    }

    /**
     * Starts from the base class hash and folds in each card in list order, with a null card
     * counting as 0. For one card with hash h the result is 31 * base + h, and a list that
     * Utils.isListEmpty reports empty gives 31 * base.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        if (!Utils.isListEmpty(items)) {
            for (HotCollageItemModel itemModel : items) {
                result = 31 * result + (itemModel != null ? itemModel.hashCode() : 0);
            }
        } else {
            result = 31 * result + 0;
        }
        return result;
    }

    /**
     * Reports the hot-collage type code from HomeTypeEnum for this module.
     */
    @Override
    protected Integer createType() {
        return HomeTypeEnum.TYPE_WLK_HOT_COLLAGE.getType();
    }
}
