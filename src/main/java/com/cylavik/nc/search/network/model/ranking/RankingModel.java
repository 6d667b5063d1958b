/*
 * Gson model of the search ranking response: a title plus several ranking blocks, each with a
 * header, its entries and an MTIModel. Every class here implements Serializable, because Java
 * serialization of a RankingModel also walks into the nested beans.
 */
package com.cylavik.nc.search.network.model.ranking;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;
import java.util.List;

/**
 * bff-app/api/rank/search
 * 搜索排行榜返回结果
 */
public class RankingModel implements Serializable {
    // 排行榜列表
    @SerializedName("list")
    public List<RankingListBean> list;
    @SerializedName("title")
    public String title;

    /**
     * One ranking block. Its entries come from the JSON key "rankingList", even though the field
     * is named list.
     */
    public static class RankingListBean implements Serializable {
        // 排行榜列表头
        @SerializedName("header")
        public RankingListHeaderBean header;
        // 每个排行榜的列表
        @SerializedName("rankingList")
        public List<RankingItemBean> list;

        @SerializedName("mti")
        public MTIModel mtiModel;
    }

    // 每个排行榜的列表
    public static class RankingItemBean implements Serializable {
        // 跳转页的title
        @SerializedName("title")
        public String title;
        // 跳转页url
        @SerializedName("link")
        public String link;

        @SerializedName("mti")
        public MTIModel mtiModel;
    }

    // 排行榜列表头部
    public static class RankingListHeaderBean implements Serializable {
        // 排行榜列表引导语
        @SerializedName("title")
        public String title;
        // 排行榜列表引导语页面的跳转url
        @SerializedName("link")
        public String link;
        // 排行榜头引导语颜色
        @SerializedName("titleColor")
        public String titleColor;
        // 排行榜背景图
        @SerializedName("bgUrl")
        public String bgUrl;
        // 排行榜箭头
        @SerializedName("arrowUrl")
        public String arrowUrl;
        // 排行榜箭头后面文案
        @SerializedName("arrowText")
        public String arrowText;
        // 排行榜箭头后面文案色值
        @SerializedName("arrowTextColor")
        public String arrowTextColor;

        /**
         * The header, each block and each entry carry their own MTIModel, parsed from "mti".
         */
        @SerializedName("mti")
        public MTIModel mtiModel;
    }
}
