package com.cylavik.nc.core.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommonDialogModel implements Serializable {

    @SerializedName("type")
    public String type;

    @SerializedName("positive_button_text")
    public String positiveText;

    @SerializedName("negative_button_text")
    public String negativeText;

    @SerializedName("message")
    public String message;

    @SerializedName("positive_button_link")
    public String positiveLink;

    @SerializedName("negative_button_link")
    public String negativeLink;

    @SerializedName("title")
    public String title;
}
