/*
 * Gson mapping of a video section: id, name, header and a list of VideoBean entries, each a cover
 * photo, a link, a description and an MTIModel.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.network.model.HeaderBean;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;
import java.util.List;

public class VideoAreaModel implements Serializable {

    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("header")
    public HeaderBean header;
    /**
     * A missing "list" key leaves list null rather than empty.
     */
    @SerializedName("list")
    public List<VideoBean> list;

    public static class VideoBean implements Serializable {
        @SerializedName("videoPhoto")
        public String videoPhoto;
        @SerializedName("link")
        public String link;
        @SerializedName("describe")
        public String describe;
        @SerializedName("mti")
        public MTIModel mti;
    }
}
