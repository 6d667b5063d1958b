package com.cylavik.nc.core.network.model;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;
import java.util.List;

public class HeaderBean implements Serializable {
    /**
     * 首付费用计算备注
     */
    @SerializedName(value = "html_text")
    public String html_text;

    /**
     * 当前金融方案的额外费用，已经计算到首付费用内
     */
    @SerializedName(value = "charge_text")
    public String charge_text;

    @SerializedName(value = "sub_title", alternate = "subTitle")
    public String sub_title;

    @SerializedName(value = "buttonText", alternate = "button_text")
    public String button_text;

    @SerializedName(value = "title", alternate = "titleText")
    public String title;

    @SerializedName("titleTextColor")
    public String titleTextColor;

    @SerializedName("promptText")
    public String promptText;

    @SerializedName("promptIcon")
    public String promptIcon;

    @SerializedName("buttonLink")
    public String buttonLink;

    @SerializedName("buttonArrowUrl")
    public String buttonArrowUrl;

    @SerializedName("buttonTextColor")
    public String buttonTextColor;

    public boolean isShow;
    @SerializedName(value = "tab")
    public List<String> tabs;
    @SerializedName("mti")
    public MTIModel mti;
}
