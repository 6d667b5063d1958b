/*
 * Models a navigation list from a configuration response. Each entry has a String id, a title, an
 * icon, a list of typed basic-info lines and tracking data. Gson binds each field to the JSON key
 * named in its annotation.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;
import java.util.List;

public class ConfigNavgationModel implements Serializable {
    @SerializedName("list")
    public List<ConfigNavgationItemBean> list;

    public static class ConfigNavgationItemBean implements Serializable {
        @SerializedName("id")
        public String id;

        @SerializedName("title")
        public String title;

        @SerializedName("icon")
        public String icon;

        /**
         * The JSON key "basicInfoList" fills the Java field basic_info.
         */
        @SerializedName("basicInfoList")
        public List<BasicInfoBean> basic_info;

        @SerializedName("mti")
        public MTIModel mti;

        public static class BasicInfoBean implements Serializable {
            @SerializedName("type")
            public int type;

            @SerializedName("content")
            public String content;
        }

        /**
         * Uses an int id, while the enclosing ConfigNavgationItemBean keeps its id as a String.
         */
        public static class NavigationBean implements Serializable {
            @SerializedName("id")
            public int id;

            @SerializedName("icon")
            public String icon;

            @SerializedName("title")
            public String title;
        }
    }
}
