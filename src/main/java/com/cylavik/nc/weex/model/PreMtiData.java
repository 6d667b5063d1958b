/*
 * Serializable Gson model that pairs an MTIModel read from the JSON key "mti" with a page key
 * string read from "pageKey"; it has plain accessors and a toString that prints both fields.
 */
package com.cylavik.nc.weex.model;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;

public class PreMtiData implements Serializable {

    @SerializedName("mti")
    private MTIModel mti;

    @SerializedName("pageKey")
    private String pageKey;

    public MTIModel getMti() {
        return mti;
    }

    public void setMti(MTIModel mti) {
        this.mti = mti;
    }

    public String getPageKey() {
        return pageKey;
    }

    public void setPageKey(String pageKey) {
        this.pageKey = pageKey;
    }

    @Override
    public String toString() {
        return "PreMtiData{" +
                "mti=" + mti +
                ", pageKey='" + pageKey + '\'' +
                '}';
    }
}
