/*
 * Gson-mapped preload entry carrying a resource's url, type, hash, maxAge held as a string, and an
 * onlySubRes flag; HTML_TYPE and RES_TYPE hold the literal strings "html" and "res", and toString
 * leaves out hash and onlySubRes.
 */
package com.cylavik.nc.webviewopt.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PreloadDataBean implements Serializable {
    public static final String HTML_TYPE = "html";
    public static final String RES_TYPE = "res";
    @SerializedName("hash")
    public String hash;
    @SerializedName("maxAge")
    public String maxAge;
    @SerializedName("type")
    public String type;
    @SerializedName("url")
    public String url;
    /**
     * Only the page's sub-resources go through the engine.
     */
    @SerializedName("onlySubRes")
    public boolean onlySubRes;

    @Override
    public String toString() {
        return "PreloadDataBean{type='" + type + "', url='" + url + "', maxAge='" + maxAge + "'}";
    }
}
