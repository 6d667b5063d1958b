/*
 * Gson model for skin info: a version string, a download URL and an active flag.
 */
package com.cylavik.newcar.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * 换肤信息
 */
public class ThemeModel {
    @SerializedName("version")
    public String versionMD5;
    @SerializedName("download_url")
    public String downloadUrl;
    @SerializedName("active")
    public boolean active;
}
