/*
 * Gson model holding a submission URI and three pieces of button or bottom text, each read from
 * either a snake_case or a camelCase key.
 */
package com.cylavik.nc.core.network.model;

import com.google.gson.annotations.SerializedName;

public class SubmitCarModel {
    @SerializedName(value = "submit_uri", alternate = "submitUri")
    public String submitUri;

    @SerializedName(value = "brand_bottom_txt", alternate = "brandBottomTxt")
    public String brandBottomTxt;

    @SerializedName(value = "list_bottom_txt", alternate = "listBottomTxt")
    public String listBottomTxt;

    @SerializedName(value = "guide_btn_txt", alternate = "guideBtnTxt")
    public String guideBtnTxt;
}
