/*
 * Gson model of a popup dialog: a title, content and two buttons, each button paired with its own
 * link string.
 */
package com.cylavik.nc.core.network.model.popup;

import com.google.gson.annotations.SerializedName;

public class PopResponse {
    @SerializedName("popup_title")
    public String popupTitle;
    @SerializedName("popup_content")
    public String popupContent;
    @SerializedName("left_button")
    public String leftButton;
    @SerializedName("left_button_link")
    public String leftButtonLink;
    @SerializedName("right_button")
    public String rightButton;
    @SerializedName("right_button_link")
    public String rightButtonLink;

    /**
     * Prints every field in quotes, so a null field shows as 'null' and absent values stay visible
     * in logs.
     */
    @Override
    public String toString() {
        return "PopResponse{" +
                "popupTitle='" + popupTitle + '\'' +
                ", popupContent='" + popupContent + '\'' +
                ", leftButton='" + leftButton + '\'' +
                ", leftButtonLink='" + leftButtonLink + '\'' +
                ", rightButton='" + rightButton + '\'' +
                ", rightButtonLink='" + rightButtonLink + '\'' +
                '}';
    }
}
