/*
 * Data-list module: voData.rows is a list of UserStat, and each UserStat holds a userStatList of
 * Stat cells, so the result is rows of cells. Each cell has a title, link, num, image, tag image
 * and position.
 */
package com.cylavik.nc.mine.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 个人中心 ：数据列表区
 */
public class MineDataModel implements Serializable{
    /**
     * The m-prefixed Java names differ from the JSON keys, so the annotations carry the mapping.
     */
    @SerializedName("id")
    public String mId;
    @SerializedName("status")
    public String mStatus;
    @SerializedName("name")
    public String mName;
    @SerializedName("voData")
    public VoData mVoData;
    @SerializedName("mtiModule")
    public String moduleId;

    public static class VoData implements Serializable{
        @SerializedName("rows")
        public List<UserStat> mRows;
    }

    public static class UserStat implements Serializable{
        @SerializedName("userStatList")
        public List<Stat> mUserStatList;
    }

    public static class Stat implements Serializable{
        @SerializedName("title")
        public String mTitle;

        @SerializedName("link")
        public String mLink;

        /**
         * num is kept as a String, so whatever text the JSON sends is stored without numeric
         * parsing.
         */
        @SerializedName("num")
        public String mNum;

        @SerializedName("img")
        public String mImg;

        @SerializedName("tagImg")
        public String mTagImg;

        /**
         * 神策：模块id
         */
        @SerializedName("mtiPosition")
        public String componentPosition;

        /**
         * 神策：RecyclerView 行数关键字
         */
        public transient int mRow;
        /**
         * 神策：RecyclerView 列数关键字
         */
        public transient int mColumn;
    }
}
