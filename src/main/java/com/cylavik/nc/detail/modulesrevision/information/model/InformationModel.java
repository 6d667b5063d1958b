/*
 * Holds the Gson-mapped data of the information component: the section header, its tracking model
 * and the list of entries. Each InfoList entry carries text, links, media URLs and its own
 * tracking model. Its type string decides which row layout shows it: ArticalItemType takes exactly
 * "article" and VideoItemType exactly "video", so any other value matches neither. Both classes
 * implement Serializable, and each toString lists every field for logging.
 */
package com.cylavik.nc.detail.modulesrevision.information.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.network.model.HeaderBean;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;
import java.util.List;

/**
 * 资讯component model
 */
public class InformationModel implements Serializable {
    @SerializedName("header")
    public HeaderBean header;

    @SerializedName("mti")
    public MTIModel mti;

    /**
     * InformationAdapter shows at most the first two entries of this list.
     */
    @SerializedName("infoList")
    public List<InfoList> infoList;

    /**
     * A video row builds its play link from coverUrl, videoUrl and tagText. An article row opens
     * link.
     */
    public class InfoList implements Serializable{

        /**
         * 文案
         */
        @SerializedName("text")
        public String text;

        /**
         * 类型：article（图文），video（视频）
         */
        @SerializedName("type")
        public String type;

        /**
         * 标签
         */
        @SerializedName("tagText")
        public String tagText;

        /**
         * 跳转地址
         */
        @SerializedName("link")
        public String link;

        /**
         * 视频地址
         */
        @SerializedName("videoUrl")
        public String videoUrl;

        /**
         * 视频封面地址
         */
        @SerializedName("coverUrl")
        public String coverUrl;

        @SerializedName("imageUrl")
        public String imageUrl;

        /**
         * Used per entry for exposure and click tracking, separately from the section-level mti
         * above.
         */
        @SerializedName("mti")
        public MTIModel mti;

        @Override
        public String toString() {
            return "InfoList{" +
                    "text='" + text + '\'' +
                    ", type='" + type + '\'' +
                    ", tagText='" + tagText + '\'' +
                    ", link='" + link + '\'' +
                    ", videoUrl='" + videoUrl + '\'' +
                    ", coverUrl='" + coverUrl + '\'' +
                    ", imageUrl='" + imageUrl + '\'' +
                    ", mti=" + mti +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "InformationModel{" +
                "header=" + header +
                ", mti=" + mti +
                ", infoList=" + infoList +
                '}';
    }
}
