/*
 * Gson model for the open platform dialog: user avatar, sales photo and level logo, a title, a
 * budget title with a list of Budget options, and an MTIModel. budgetList has no initializer, so
 * it is null when the key is absent. Budget amounts and percentages stay Strings, so no number
 * parsing happens here.
 */
package com.cylavik.nc.core.network.openplatform.model;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;
import java.util.List;

public class OpenPlatformModel implements Serializable {

    /**
     * 用户头像
     */
    @SerializedName("userAvatar")
    public String userAvatar;
    /**
     * 销售照片
     */
    @SerializedName("salerPhoto")
    public String salerPhoto;

    /**
     * 销售等级logo
     */
    @SerializedName("salerLevelLogo")
    public String salerLevelLogo;


    /**
     * 标题
     */
    @SerializedName("title")
    public String title;
    /**
     * 预算标题
     */
    @SerializedName("budgetTitle")
    public String budgetTitle;

    /**
     * 预算列表
     */
    @SerializedName("budgetList")
    public List<Budget> budgetList;

    /**
     * mti模型
     */
    @SerializedName("mti")
    public MTIModel mtiModel;

    public static class Budget implements Serializable {
        /**
         * 预算金额
         */
        @SerializedName("budgetAmount")
        public String budgetAmount;

        /**
         * 预算比例
         */
        @SerializedName("budgetPercent")
        public String budgetPercent;

        /**
         * 预算枚举
         */
        @SerializedName("budgetEnum")
        public String budgetEnum;

        /**
         * 预算金额单位 万
         */
        @SerializedName("budgetAmountWan")
        public String budgetAmountWan;

        /**
         * 是否选中
         */
        public boolean isSelected;
    }

}
