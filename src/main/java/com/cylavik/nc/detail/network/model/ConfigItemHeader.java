/*
 * Holds a configuration item's title and an optional extra block whose params list carries key,
 * value and integer type triples, all bound to JSON keys by Gson.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ConfigItemHeader implements Serializable {
    @SerializedName("title")
    public String title;

    @SerializedName("extra")
    public ConfigItemExtra extra;

    public static class ConfigItemExtra implements Serializable {
        @SerializedName("params")
        public List<ConfigItemParams> paramsList;
    }

    public static class ConfigItemParams implements Serializable {
        @SerializedName("key")
        public String key;

        @SerializedName("value")
        public String value;

        /**
         * Stays 0 when the key is absent, because Gson leaves primitive fields at their defaults.
         */
        @SerializedName("type")
        public int type;
    }
}
