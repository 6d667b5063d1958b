/*
 * Buy-car consult section read by Gson from snake_case keys: titles, button text and colors, a
 * clue platform string and an optional popContent dialog.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BuyCarConsultModel implements Serializable {
    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("title")
    public String title;

    @SerializedName("subtitle")
    public String subtitle;

    @SerializedName("button_title")
    public String button_title;

    @SerializedName("clue_platform")
    public String clue_platform;

    /**
     * Button colors are raw strings from JSON, with no parsing here.
     */
    @SerializedName("button_title_color")
    public String button_title_color;

    @SerializedName("button_bg_color")
    public String button_bg_color;

    @SerializedName("popContent")
    public PopDialog popContent;

    /**
     * Serializable because the outer class is; Java serialization of a BuyCarConsultModel with
     * popContent set would otherwise throw NotSerializableException.
     */
    public static class PopDialog implements Serializable{
        @SerializedName("title")
        public String title;  //弹窗标题

        @SerializedName("content")
        public String content; //弹窗内容

        @SerializedName("placeholder")
        public String placeholder;  //弹窗文案

        @SerializedName("button_title")
        public String button_title;  //按钮文案

    }
}
