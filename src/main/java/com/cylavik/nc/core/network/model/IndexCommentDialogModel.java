/*
 * Gson model for a dialog with a title, subtitle, image, a single button's text and link, and an
 * MTI payload; it implements Serializable.
 */
package com.cylavik.nc.core.network.model;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;

/**
 * dialoga Modal
 */

public class IndexCommentDialogModel implements Serializable {
    @SerializedName("title")
    public String title;

    @SerializedName("subTitle")
    public String subTitle;

    @SerializedName("buttonText")
    public String buttonText;

    @SerializedName("image")
    public String image;

    @SerializedName("buttonLink")
    public String buttonLink;

    @SerializedName("mti")
    public MTIModel mti;
}
