/*
 * Gson-mapped, serializable data for the consult widget: the link opened on tap, the icon and
 * titles bound into the layout, and the MTI model used for click tracking.
 */
package com.cylavik.nc.detail.widegt.consultwidget.model;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;

public class ConsultModel implements Serializable {
    @SerializedName("link")
    public String link;

    @SerializedName("icon")
    public String icon;

    @SerializedName("title")
    public String title;

    @SerializedName("subTitle")
    public String subTitle;

    @SerializedName("mti")
    public MTIModel mti;
}
