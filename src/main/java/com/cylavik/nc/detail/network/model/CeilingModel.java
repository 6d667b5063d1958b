/*
 * Sticky header entry parsed by Gson, holding a title, a tmpls string and an mti block; the fields
 * are public yet also have plain getters and setters, and toString prints all three.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;

/**
 * 吸顶模块
 */
public class CeilingModel implements Serializable {
    @SerializedName("title")
    public String title;

    @SerializedName("tmpls")
    public String tmpls;

    @SerializedName("mti")
    public MTIModel mti;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTmpls() {
        return tmpls;
    }

    public void setTmpls(String tmpls) {
        this.tmpls = tmpls;
    }

    public MTIModel getMti() {
        return mti;
    }

    public void setMti(MTIModel mti) {
        this.mti = mti;
    }

    /**
     * mti is printed through its own toString and not quoted, so a null shows as mti=null.
     */
    @Override
    public String toString() {
        return "CeilingModel{" +
                "title='" + title + '\'' +
                ", tmpls='" + tmpls + '\'' +
                ", mti=" + mti +
                '}';
    }
}
