/*
 * Gson model for the intent-car texts and submit address, each accepting a snake_case or a
 * camelCase key; AppConfig.resetDefaults fills all four fields.
 */
package com.cylavik.nc.core.network.model;

import com.google.gson.annotations.SerializedName;

public class IntentCarConfig {
    @SerializedName(value = "submit_uri", alternate = "submitUri")
    public String submitUri;
    @SerializedName(value = "brand_bottom_txt", alternate = "brandBottomTxt")
    public String brandBottomTxt;
    @SerializedName(value = "list_bottom_txt", alternate = "listBottomTxt")
    public String listBottomTxt;
    @SerializedName(value = "guide_btn_txt", alternate = "guideBtnTxt")
    public String guideBtnTxt;
}
