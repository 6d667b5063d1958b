/*
 * Describes one text tag with its icon, text, and border, background and text colors, and gives it
 * value equality over all five fields.
 */
package com.cylavik.nc.core.network.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 标签
 */
public class TextLabel implements Serializable {
    /**
     * 标签icon
     */
    @SerializedName("icon")
    public String icon;

    /**
     * 标签文字
     */
    @SerializedName("text")
    public String text;

    /**
     * 标签边框色
     */
    @SerializedName(value = "border_color", alternate = "borderColor")
    public String borderColor;

    /**
     * 标签背景色
     */
    @SerializedName(value = "background_color", alternate = {"backgroundColor"})
    public String backgroundColor;

    /**
     * 文字颜色
     */
    @SerializedName(value = "text_color", alternate = "textColor")
    public String textColor;



    /**
     * 标签文字不为空时有效
     */
    public boolean isValid() {
        // Icon and colors are not required; only the text must be non-empty.
        return !TextUtils.isEmpty(text);
    }

    /**
     * Two labels are equal only when they are of the same class and borderColor, backgroundColor,
     * textColor, text and icon all match, with null matching only null. Example: two labels that
     * differ only in icon are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        TextLabel textLabel = (TextLabel) o;

        if (borderColor != null ? !borderColor.equals(textLabel.borderColor) : textLabel.borderColor != null) {
            return false;
        }
        if (backgroundColor != null ? !backgroundColor.equals(textLabel.backgroundColor)
                : textLabel.backgroundColor != null) {
            return false;
        }
        if (textColor != null ? !textColor.equals(textLabel.textColor) : textLabel.textColor != null) {
            return false;
        }
        if (text != null ? !text.equals(textLabel.text) : textLabel.text != null) {
            return false;
        }
        return icon != null ? icon.equals(textLabel.icon) : textLabel.icon == null;
    }

    @Override
    public int hashCode() {
        // Folds the same five fields in the same order as equals, multiplying by 31 at each step
        // and using 0 for null, so equal labels always hash alike and behave consistently in
        // hash-based sets and maps.
        int result = borderColor != null ? borderColor.hashCode() : 0;
        result = 31 * result + (backgroundColor != null ? backgroundColor.hashCode() : 0);
        result = 31 * result + (textColor != null ? textColor.hashCode() : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (icon != null ? icon.hashCode() : 0);
        return result;
    }
}
