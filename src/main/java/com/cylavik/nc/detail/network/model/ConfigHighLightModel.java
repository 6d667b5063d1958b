/*
 * Describes one highlight section of a configuration response as parsed by Gson. It holds an id, a
 * name and a header, then a list of key/value quality entries, a list of linked highlight items,
 * grouped text-label lines, a footer and tracking data. Several fields accept two JSON key names,
 * so payloads that use either name parse into the same object.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.network.model.HeaderBean;
import com.cylavik.nc.core.network.model.TextLabel;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;
import java.util.List;

public class ConfigHighLightModel implements Serializable {
    public class QualityListBean implements Serializable {
        /**
         * Gson fills title from "title" or from "key"; if both keys appear, the one read last
         * wins.
         */
        @SerializedName(alternate = {"key"}, value = "title")
        public String title;
        @SerializedName("value")
        public String content;
    }

    public static class LineLabelBean implements Serializable {
        @SerializedName("lineList")
        public List<TextLabel> lineList;
    }

    public static class ListBean implements Serializable {
        @SerializedName(alternate = {"key"}, value = "title")
        public String title;

        @SerializedName("icon")
        public String icon;

        @SerializedName("link")
        public String link;

        @SerializedName("mti")
        public MTIModel mtiModel;
    }

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("header")
    public HeaderBean header;

    /**
     * The JSON key "briefList" fills the field named qualityList.
     */
    @SerializedName("briefList")
    public List<QualityListBean> qualityList;

    @SerializedName(alternate = {"list"}, value = "highlightList")
    public List<ListBean> list;

    @SerializedName("labelList")
    public List<LineLabelBean> labelList;

    /**
     * Either "moreButton" or "footer" fills footer, as with the two-name title keys above.
     */
    @SerializedName(alternate = {"footer"}, value = "moreButton")
    public FooterBean footer;

    @SerializedName("mti")
    public MTIModel mtiModel;
}
