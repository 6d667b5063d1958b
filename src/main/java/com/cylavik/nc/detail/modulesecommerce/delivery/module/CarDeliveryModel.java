/*
 * Serializable data holder for a car delivery module that Gson fills from the JSON key named on
 * each field; CarDeliveryViewModel reads timelinessHtml to decide whether the module shows and
 * buttonLink to navigate on a tap.
 */
package com.cylavik.nc.detail.modulesecommerce.delivery.module;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;

public class CarDeliveryModel implements Serializable {
    @SerializedName("title")
    public String title;

    @SerializedName("deliveryAddress")
    public String deliveryAddress;

    @SerializedName("timelinessHtml")
    public String timelinessHtml;

    @SerializedName("timeliness")
    public String timeliness;

    @SerializedName("link")
    public String link;

    @SerializedName("mti")
    public MTIModel mti;

    @SerializedName("buttonText")
    public String buttonText;

    @SerializedName("buttonLink")
    public String buttonLink;

    @Override
    public String toString() {
        // The text is labelled DeliveryModel and covers five fields only, leaving out
        // timelinessHtml, buttonText and buttonLink, so log lines do not show the values that
        // drive visibility and navigation.
        return "DeliveryModel{" +
                "title='" + title + '\'' +
                ", deliveryAddress='" + deliveryAddress + '\'' +
                ", timeliness='" + timeliness + '\'' +
                ", link='" + link + '\'' +
                ", mti=" + mti +
                '}';
    }
}
