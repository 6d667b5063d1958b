/*
 * Describes one ranked entry as Gson maps it from JSON: a title, car, cover and background image
 * addresses, a description with its text color, a link, tracking parameters and an aspect ratio.
 * Unlike the list items, it is a plain value class whose equals and hashCode go field by field, so
 * lists of entries compare by content.
 */
package com.cylavik.nc.home.wlk.modules.ranklist.model;

import com.google.gson.annotations.SerializedName;
import common.core.mvvm.model.TrackParams;

public class RankItem {

    @SerializedName("title")
    public String title;

    @SerializedName("carImage")
    public String carImage;

    @SerializedName("desc")
    public String desc;

    /**
     * The color stays the raw JSON string; this class does no parsing of it.
     */
    @SerializedName("descTextColor")
    public String descTextColor;

    @SerializedName("link")
    public String link;

    @SerializedName("bgImage")
    public String bgImage;

    @SerializedName("aspectRatio")
    public float aspectRatio;

    @SerializedName("mti")
    public TrackParams mtiInfo;

    @SerializedName("coverImage")
    public String coverImage;


    /**
     * All nine fields must match; the null-safe ternaries make two nulls equal and never match a
     * null with a non-null value.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RankItem)) {
            return false;
        }

        RankItem rankItem = (RankItem) o;

        // aspectRatio is compared first, with Float.compare, so NaN matches NaN and 0.0f does not
        // match -0.0f.
        if (Float.compare(rankItem.aspectRatio, aspectRatio) != 0) {
            return false;
        }
        if (title != null ? !title.equals(rankItem.title) : rankItem.title != null) {
            return false;
        }
        if (carImage != null ? !carImage.equals(rankItem.carImage) : rankItem.carImage != null) {
            return false;
        }
        if (desc != null ? !desc.equals(rankItem.desc) : rankItem.desc != null) {
            return false;
        }
        if (link != null ? !link.equals(rankItem.link) : rankItem.link != null) {
            return false;
        }
        if (bgImage != null ? !bgImage.equals(rankItem.bgImage) : rankItem.bgImage != null) {
            return false;
        }
        if (descTextColor != null ? !descTextColor.equals(rankItem.descTextColor) : rankItem.descTextColor != null) {
            return false;
        }
        if (mtiInfo != null ? !mtiInfo.equals(rankItem.mtiInfo) : rankItem.mtiInfo != null) {
            return false;
        }
        return (coverImage != null ? coverImage.equals(rankItem.coverImage) : rankItem.coverImage == null);

    }

    @Override
    public int hashCode() {
        // Folds the eight non-float fields together with the usual 31 multiplier, with null
        // counting as 0. Leaving out aspectRatio stays consistent with equals, because equal items
        // share every hashed field.
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (carImage != null ? carImage.hashCode() : 0);
        result = 31 * result + (desc != null ? desc.hashCode() : 0);
        result = 31 * result + (link != null ? link.hashCode() : 0);
        result = 31 * result + (bgImage != null ? bgImage.hashCode() : 0);
        result = 31 * result + (descTextColor != null ? descTextColor.hashCode() : 0);
        result = 31 * result + (mtiInfo != null ? mtiInfo.hashCode() : 0);
        result = 31 * result + (coverImage != null ? coverImage.hashCode() : 0);
        return result;
    }
}
