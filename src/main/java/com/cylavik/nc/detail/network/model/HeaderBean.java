/*
 * Gson model for a module header: title, subtitle, button text, colors, link, arrow image, HTML
 * text, tabs, charge text and tracking data. Several fields accept two JSON keys through
 * SerializedName alternates, so either the snake_case or the camelCase form fills them. of copies
 * every field of the core network HeaderBean into this detail-side type.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so mti's MTIModel must also be serializable for an instance to be written out.
 */
public class HeaderBean implements Serializable {
    /**
     * Gson fills this from either "title" or "titleText". If both keys appear in the JSON, the one
     * read last wins.
     */
    @SerializedName(value = "title", alternate = "titleText")
    public String title;

    @SerializedName("titleTextColor")
    public String titleTextColor;

    @SerializedName(value = "sub_title", alternate = "subTitle")
    public String sub_title;

    @SerializedName(value = "button_text", alternate = "buttonText")
    public String button_text;

    @SerializedName("buttonTextColor")
    public String buttonTextColor;

    @SerializedName("buttonLink")
    public String buttonLink;

    @SerializedName("buttonArrowUrl")
    public String buttonArrowUrl;

    @SerializedName("html_text")
    public String html_text;

    /**
     * isShow has no SerializedName, so under Gson's default naming it is read from the JSON key
     * "isShow".
     */
    public boolean isShow;

    @SerializedName("tab")
    public List<String> tabs;

    @SerializedName("charge_text")
    public String charge_text;

    @SerializedName("mti")
    public MTIModel mti;
    /**
     * The same header under the core model's name, which the modules' holders carry; null stays
     * null.
     */
    public static HeaderBean of(com.cylavik.nc.core.network.model.HeaderBean core) {
        if (core == null) {
            return null;
        }
        HeaderBean header = new HeaderBean();
        header.title = core.title;
        header.titleTextColor = core.titleTextColor;
        header.sub_title = core.sub_title;
        header.button_text = core.button_text;
        header.buttonTextColor = core.buttonTextColor;
        header.buttonLink = core.buttonLink;
        header.buttonArrowUrl = core.buttonArrowUrl;
        header.html_text = core.html_text;
        header.isShow = core.isShow;
        // tabs and mti are assigned by reference, so the copy and the core header share the same
        // list and the same MTIModel object.
        header.tabs = core.tabs;
        header.charge_text = core.charge_text;
        header.mti = core.mti;
        return header;
    }
}
