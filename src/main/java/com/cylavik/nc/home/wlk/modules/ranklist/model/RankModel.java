/*
 * Gson-mapped data for one rank card: title and description, the background, car and cover image
 * URLs, the description text color, an aspect ratio, a click link and tracking data. Instances are
 * compared by value over all nine fields, so two cards decoded from identical JSON are equal.
 */
package com.cylavik.nc.home.wlk.modules.ranklist.model;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

/**
 * Has no parent model and no view type of its own; it is only used inside a list-level model.
 */
public class RankModel {
    @SerializedName("title")
    public String  title;

    @SerializedName("desc")
    public String  desc;

    @SerializedName("bgImage")
    public String  bgImage;

    @SerializedName("carImage")
    public String  carImage;

    @SerializedName("coverImage")
    public String  coverImage;

    /**
     * Text color kept as the raw string from the payload; nothing here parses it.
     */
    @SerializedName("descTextColor")
    public String  descTextColor;

    /**
     * Width-to-height ratio; the list view treats values below 1e-7 as unset and falls back to a
     * default.
     */
    @SerializedName("aspectRatio")
    public float aspectRatio;

    @SerializedName("link")
    public String link;

    @SerializedName("mti")
    public MTIModel mti;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RankModel)) return false;

        RankModel rankModel = (RankModel) o;

        // Float.compare is used so NaN equals NaN and 0.0 differs from -0.0.
        if (Float.compare(rankModel.aspectRatio, aspectRatio) != 0) return false;
        if (title != null ? !title.equals(rankModel.title) : rankModel.title != null)
            return false;
        if (carImage != null ? !carImage.equals(rankModel.carImage) : rankModel.carImage != null)
            return false;
        if (desc != null ? !desc.equals(rankModel.desc) : rankModel.desc != null) return false;
        if (link != null ? !link.equals(rankModel.link) : rankModel.link != null) return false;
        if (bgImage != null ? !bgImage.equals(rankModel.bgImage) : rankModel.bgImage != null)
            return false;
        if (descTextColor != null ? !descTextColor.equals(rankModel.descTextColor) : rankModel.descTextColor != null)
            return false;
        if (mti != null ? !mti.equals(rankModel.mti) : rankModel.mti != null) return false;
        return coverImage != null ? coverImage.equals(rankModel.coverImage) : rankModel.coverImage == null;
    }

    @Override
    public int hashCode() {
        // aspectRatio is not hashed; equals checks every field that is hashed here, so equal cards
        // always produce equal hashes.
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (carImage != null ? carImage.hashCode() : 0);
        result = 31 * result + (desc != null ? desc.hashCode() : 0);
        result = 31 * result + (link != null ? link.hashCode() : 0);
        result = 31 * result + (bgImage != null ? bgImage.hashCode() : 0);
        result = 31 * result + (descTextColor != null ? descTextColor.hashCode() : 0);
        result = 31 * result + (mti != null ? mti.hashCode() : 0);
        result = 31 * result + (coverImage != null ? coverImage.hashCode() : 0);
        return result;
    }
}
