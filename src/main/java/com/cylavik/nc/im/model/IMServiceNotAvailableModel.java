/*
 * The text comes from the key text; maskPhoneNumber is unannotated and maps under its own field
 * name.
 */
package com.cylavik.nc.im.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IMServiceNotAvailableModel implements Serializable {
    @SerializedName("text")
    public String text; // 服务不可达，显示文案

    public String maskPhoneNumber; // 电话号码
}
