/*
 * Brand list entry parsed by Gson, holding an image URL with an aspect ratio and two title and
 * content pairs prefixed our and other; the accessors are plain gets and sets.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BrandListBean implements Serializable {

    /**
     * Type codes 1 and 2, IMG and TXT; nothing in this class ties the type field to them, so any
     * int is accepted.
     */
    public static final int IMG = 1;
    public static final int TXT = 2;

    private int type;
    @SerializedName("url")
    private String url;

    /**
     * Image ratio as a float; 0 when the key is absent.
     */
    @SerializedName("img_ratio")
    private float img_ratio;

    @SerializedName("ourTitle")
    private String ourTitle;
    @SerializedName("ourContent")
    private String ourContent;
    @SerializedName("otherTitle")
    private String otherTitle;
    @SerializedName("otherContent")
    private String otherContent;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public float getImg_ratio() {
        return img_ratio;
    }

    public void setImg_ratio(float img_ratio) {
        this.img_ratio = img_ratio;
    }

    public String getOurTitle() {
        return ourTitle;
    }

    public void setOurTitle(String ourTitle) {
        this.ourTitle = ourTitle;
    }

    public String getOurContent() {
        return ourContent;
    }

    public void setOurContent(String ourContent) {
        this.ourContent = ourContent;
    }

    public String getOtherTitle() {
        return otherTitle;
    }

    public void setOtherTitle(String otherTitle) {
        this.otherTitle = otherTitle;
    }

    public String getOtherContent() {
        return otherContent;
    }

    public void setOtherContent(String otherContent) {
        this.otherContent = otherContent;
    }

    /**
     * Prints img_ratio inside quotes like the string fields, so 1.5 appears as img_ratio='1.5'.
     */
    @Override
    public String toString() {
        return "BrandListBean{" +
                "type=" + type +
                ", url='" + url + '\'' +
                ", img_ratio='" + img_ratio + '\'' +
                ", ourTitle='" + ourTitle + '\'' +
                ", ourContent='" + ourContent + '\'' +
                ", otherTitle='" + otherTitle + '\'' +
                ", otherContent='" + otherContent + '\'' +
                '}';
    }
}
