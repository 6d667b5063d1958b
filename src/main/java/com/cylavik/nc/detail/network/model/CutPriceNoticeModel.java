/*
 * Carries the texts, an integer allow status, contact fields and a platform string for a
 * price-drop notice, parsed by Gson from fixed keys.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.user.UserHelper;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;

public class CutPriceNoticeModel implements Serializable {
    @SerializedName("text")
    public String text;

    @SerializedName("contentRow")
    public String contentRow;

    @SerializedName("buttonText")
    public String buttonText;

    @SerializedName("allowStatus")
    public int allowStatus;

    @SerializedName("callTitle")
    public String callTitle;

    @SerializedName("callText")
    public String callText;

    /**
     * Set from UserHelper's masked phone whenever an instance is built, since Gson creates
     * instances through the implicit no-arg constructor. The parsed value replaces it only when
     * the JSON carries "callPhone".
     */
    @SerializedName("callPhone")
    public String callPhone = UserHelper.getInstance().getMaskPhone();

    @SerializedName("toastMessage")
    public String toastMessage;

    @SerializedName("title")
    public String title;

    @SerializedName("toastPermissionMessage")
    public String toastPermissionMessage;

    @SerializedName("platform")
    public String platform;

    @SerializedName("mti")
    public MTIModel mti;
}
