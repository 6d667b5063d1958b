/*
 * Info-completion module with id, moduleId, status, name, a "complete" value and a modify URL.
 * voData holds a position and two lists, subTitleList and carNoList, that share the SubTitle shape
 * of a title plus border, background and text colors.
 */
package com.cylavik.nc.mine.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 个人中心信息完善
 */
public class MineInfoModel implements Serializable{
    @SerializedName("id")
    public String mId;
    @SerializedName("mtiModule")
    public String moduleId;
    @SerializedName("status")
    public String mStatus;
    @SerializedName("name")
    public String mName;
    @SerializedName("voData")
    public VoData mVoData;
    /**
     * Kept as a String, not a boolean, so the JSON value is stored as text.
     */
    @SerializedName("complete")
    public String isUserInfoComplete;
    @SerializedName("modifyUrl")
    public String mModifyUrl;

    public static class VoData implements Serializable{
        /**
         * 位置id ：mtiModule用
         */
        @SerializedName("mtiPosition")
        public String componentPosition;
        @SerializedName("subTitleList")
        public List<SubTitle> mSubTitle;
        /**
         * carNoList reuses SubTitle, so each entry gets the same title and color fields as the
         * subtitle list.
         */
        @SerializedName("carNoList")
        public List<SubTitle> mCarNoList;
    }

    /**
     * The colors are plain strings; nothing here parses or checks them.
     */
    public static class SubTitle implements Serializable{
        @SerializedName("title")
        public String mTitle;
        @SerializedName("borderColor")
        public String mBorderColor;
        @SerializedName("bgColor")
        public String mBgColor;
        @SerializedName("textColor")
        public String mTextColor;

        /**
         * 位置id ：mtiModule用
         */
        @SerializedName("mtiPosition")
        public String componentPosition;
    }
}
