/*
 * Models a highlight section with an id, a name, a header, a list of key/value/link rows and a
 * footer. Unlike ConfigHighLightModel, each field is bound to exactly one fixed JSON key.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.network.model.HeaderBean;

import java.io.Serializable;
import java.util.List;

public class ConfigOldHighLightModel implements Serializable {
    public static class ListBean implements Serializable {
        @SerializedName("key")
        public String key;

        @SerializedName("value")
        public String value;

        @SerializedName("link")
        public String link;
    }

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("header")
    public HeaderBean header;

    @SerializedName("list")
    public List<ListBean> list;

    @SerializedName("footer")
    public FooterBean footer;
}
