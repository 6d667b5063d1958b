package com.cylavik.nc.core.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 车源活动标签
 */
public class CarActivityTag implements Serializable {
    @SerializedName(value = "text_first", alternate = "textFirst")
    public String textFirst;
    @SerializedName(value = "text_second" ,alternate = "textSecond")
    public String textSecond;
    @SerializedName(value = "tag_bg", alternate = "tagBg")
    public String tagBg;
    @SerializedName(value = "text_color", alternate = "textColor")
    public String textColor;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CarActivityTag that = (CarActivityTag) o;

        if (tagBg != null ? !tagBg.equals(that.tagBg) : that.tagBg != null) return false;
        if (textFirst != null ? !textFirst.equals(that.textFirst) : that.textFirst != null)
            return false;
        if (textSecond != null ? !textSecond.equals(that.textSecond) : that.textSecond != null)
            return false;
        return textColor != null ? textColor.equals(that.textColor) : that.textColor == null;

    }

    @Override
    public int hashCode() {
        int result = tagBg != null ? tagBg.hashCode() : 0;
        result = 31 * result + (textFirst != null ? textFirst.hashCode() : 0);
        result = 31 * result + (textSecond != null ? textSecond.hashCode() : 0);
        result = 31 * result + (textColor != null ? textColor.hashCode() : 0);
        return result;
    }
}
