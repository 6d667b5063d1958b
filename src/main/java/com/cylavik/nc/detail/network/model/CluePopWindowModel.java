package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The clue pop-up the detail page may show: its texts and the clue platform the entered phone
 * number is sent to.
 */
public class CluePopWindowModel implements Serializable {

    @SerializedName("isShow")
    private boolean show;

    @SerializedName("title")
    private String title;

    @SerializedName("buttonTitle")
    private String buttonTitle;

    @SerializedName("content")
    private String content;

    @SerializedName("placeholder")
    private String placeholder;

    @SerializedName("cluePlatform")
    private String cluePlatform;

    public boolean isShow() {
        return show;
    }

    public String getTitle() {
        return title;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public String getContent() {
        return content;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public String getCluePlatform() {
        return cluePlatform;
    }
}
