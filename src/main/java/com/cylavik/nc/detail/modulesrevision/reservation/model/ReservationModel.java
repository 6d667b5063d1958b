/*
 * Reservation entry as read by Gson: tracking data, a title, and the button text and link that the
 * fragment opens on tap.
 */
package com.cylavik.nc.detail.modulesrevision.reservation.model;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;

public class ReservationModel implements Serializable {

    @SerializedName("mti")
    public MTIModel mti;

    @SerializedName("title")
    public String title;

    @SerializedName("buttonText")
    public String buttonText;

    @SerializedName("buttonLink")
    public String buttonLink;
}
