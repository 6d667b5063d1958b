/*
 * Owner review section parsed by Gson: a header, a footer and one evaluate_info block with the
 * reviewer's head icon, nickname, phone, label, text and an image list.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.network.model.HeaderBean;

import java.io.Serializable;
import java.util.List;

public class CarOwnerEvaluateModel implements Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("header")
    public HeaderBean header;

    @SerializedName("evaluate_info")
    public EvaluateBean evaluate;

    @SerializedName("footer")
    public FooterBean footer;

    public static class EvaluateBean implements Serializable {
        @SerializedName("head_icon")
        public String headIcon;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("phone")
        public String phone;
        @SerializedName("label")
        public String label;
        @SerializedName("quality_icon")
        public String qualityIcon;
        @SerializedName("content")
        public String content;
        /**
         * Row count for the content is kept as a string and is not converted to a number here.
         */
        @SerializedName("content_rows")
        public String contentRows;

        @SerializedName("img_list")
        public List<ListBean> list;
    }


    public static class ListBean implements Serializable {
        /**
         * alternate lets Gson read either thumbnail_url or thumbnailUrl (hd_url or hdUrl below),
         * while writing uses the first name.
         */
        @SerializedName(value = "thumbnail_url", alternate = "thumbnailUrl")
        public String thumbnailUrl;

        @SerializedName(value = "hd_url", alternate = "hdUrl")
        public String hdUrl;

        @SerializedName("type")
        public String type;

        @SerializedName("host")
        public String host;

        /**
         * hdVRUrl, title and position have no annotation, so under Gson's default naming they
         * match keys of the same name; position is 0 when absent.
         */
        public String hdVRUrl;

        public String title;

        public int position;
    }
}
