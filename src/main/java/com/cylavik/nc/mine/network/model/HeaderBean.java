/*
 * Header data; title, sub_title and button_text come from annotated keys, while isShow and type
 * have no annotation, so Gson matches them by their own field names.
 */
package com.cylavik.nc.mine.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 个人中心头部数据
 *
 */
public class HeaderBean implements Serializable {

    @SerializedName("title")
    public String title;
    @SerializedName("sub_title")
    public String sub_title;
    @SerializedName("button_text")
    public String button_text;
    public boolean isShow;
    public String type;

}
