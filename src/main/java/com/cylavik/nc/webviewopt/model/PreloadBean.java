/*
 * Gson-mapped payload pairing a base URL with a list of PreloadDataBean entries; toString prints
 * both fields.
 */
package com.cylavik.nc.webviewopt.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PreloadBean implements Serializable {
    @SerializedName("baseUrl")
    public String baseUrl;
    @SerializedName("datas")
    public List<PreloadDataBean> datas;

    @Override
    public String toString() {
        return "PreloadBean{baseUrl='" + baseUrl + "', datas=" + datas + "}";
    }
}
