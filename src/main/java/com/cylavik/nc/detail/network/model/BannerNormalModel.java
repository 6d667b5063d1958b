/*
 * Holds one ordinary banner decoded by Gson from a JSON object, with each field bound to its
 * snake_case key through @SerializedName. Text and line colors are kept as the raw strings from
 * the JSON, and Serializable lets the whole object pass through Java serialization. Callers read
 * it through plain getters, and every field except cmsTitle also has a setter.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 普通Banner模型
 */
public class BannerNormalModel implements Serializable {
    @SerializedName("name")
    private String name;
    /**
     * A primitive int, so a missing or null id key leaves it at 0; the String fields here stay
     * null when their key is absent.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("bg_image")
    private String bgImage;
    @SerializedName("title")
    private String title;
    /**
     * Color values are stored exactly as received; nothing in this class checks or parses their
     * format.
     */
    @SerializedName("title_text_color")
    private String titleTextColor;
    @SerializedName("sub_title")
    private String subTitle;
    @SerializedName("sub_title_text_color")
    private String subTitleTextColor;
    @SerializedName("charging_title")
    private String chargingTitle;
    /**
     * The charging title has its own text color and line color, kept as raw strings like the title
     * and subtitle colors.
     */
    @SerializedName("charging_title_text_color")
    private String chargingTitleTextColor;
    @SerializedName("charging_line_color")
    private String chargingLineColor;
    @SerializedName("link")
    private String link;
    /**
     * The banner's title in the CMS, sent with its exposure and click tracks.
     */
    @SerializedName("cms_title")
    private String cmsTitle;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBgImage() {
        return bgImage;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleTextColor() {
        return titleTextColor;
    }

    public void setTitleTextColor(String titleTextColor) {
        this.titleTextColor = titleTextColor;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getSubTitleTextColor() {
        return subTitleTextColor;
    }

    public void setSubTitleTextColor(String subTitleTextColor) {
        this.subTitleTextColor = subTitleTextColor;
    }

    public String getChargingTitle() {
        return chargingTitle;
    }

    public void setChargingTitle(String chargingTitle) {
        this.chargingTitle = chargingTitle;
    }

    public String getChargingTitleTextColor() {
        return chargingTitleTextColor;
    }

    public void setChargingTitleTextColor(String chargingTitleTextColor) {
        this.chargingTitleTextColor = chargingTitleTextColor;
    }

    public String getChargingLineColor() {
        return chargingLineColor;
    }

    public void setChargingLineColor(String chargingLineColor) {
        this.chargingLineColor = chargingLineColor;
    }

    /**
     * There is no matching setter, so this value comes from the cms_title key when Gson decodes
     * the JSON.
     */
    public String getCmsTitle() {
        return cmsTitle;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Lists the fields in declaration order and wraps each string in quotes, so a null string
     * prints as 'null'; link and cmsTitle are not included.
     */
    @Override
    public String toString() {
        return "BannerNormalModel{"
                + "name='" + name + '\''
                + ", id=" + id
                + ", bgImage='" + bgImage + '\''
                + ", title='" + title + '\''
                + ", titleTextColor='" + titleTextColor + '\''
                + ", subTitle='" + subTitle + '\''
                + ", subTitleTextColor='" + subTitleTextColor + '\''
                + ", chargingTitle='" + chargingTitle + '\''
                + ", chargingTitleTextColor='" + chargingTitleTextColor + '\''
                + ", chargingLineColor='" + chargingLineColor + '\''
                + '}';
    }
}
