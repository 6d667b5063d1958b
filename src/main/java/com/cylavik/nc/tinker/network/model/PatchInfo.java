/*
 * Gson-mapped patch update response carrying the download location, key, switch and update flags
 * and version, with simple checks over them.
 */
package com.cylavik.nc.tinker.network.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PatchInfo implements Serializable {

    @SerializedName("download_url")
    public String downloadUrl;

    @SerializedName("secret_key")
    public String secretKey;

    @SerializedName("switch_status")
    public int switchStatus;

    @SerializedName("update_status")
    public int updateStatus;

    @SerializedName("patch_version")
    public int patchVersion;

    /**
     * True only when both download URL and secret key are non-empty; TextUtils.isEmpty treats null
     * as empty.
     */
    public boolean verify() {
        return !TextUtils.isEmpty(downloadUrl) && !TextUtils.isEmpty(secretKey);
    }

    /**
     * Only a switch status of exactly 1 counts as available; 0 or any other value does not.
     */
    public boolean isPatchAvailable() {
        return switchStatus == 1;
    }

    @Override
    public String toString() {
        return "PatchInfo{" +
                "downloadUrl='" + downloadUrl + '\'' +
                ", secretKey='" + secretKey + '\'' +
                ", switchStatus=" + switchStatus +
                ", updateStatus=" + updateStatus +
                ", patchVersion=" + patchVersion +
                '}';
    }
}
