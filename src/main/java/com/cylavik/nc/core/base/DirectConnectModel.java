/*
 * Holds the parsed JSON for a seller block: a title pair, a list of sellers and a set of IM
 * parameters. Gson fills each field from the key in its @SerializedName. Renaming a Java field
 * leaves parsing unchanged, but changing an annotation value stops that key from being read. Every
 * class here implements Serializable, so an instance can go through Java serialization as long as
 * its field values allow it.
 */
package com.cylavik.nc.core.base;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;
import java.util.List;

public class DirectConnectModel implements Serializable{

    @SerializedName("salerTitleInfo")
    public TitleBeanBean titleBean;
    @SerializedName("salerInfoList")
    public List<SellerInfo> salerInfoList;
    @SerializedName("imParams")
    public IMParamsBean iMParamsBean;

    public static class TitleBeanBean implements Serializable {
        @SerializedName("title")
        public String title;
        @SerializedName("subTitle")
        public String subTitle;
    }

    public static class SellerInfo implements Serializable {
        @SerializedName("salerPhoto")
        public String salerPhoto;
        @SerializedName("mti")
        public MTIModel mtiModel;
        @SerializedName("salerName")
        public String salerName;
        @SerializedName("salerId")
        public int salerId;
        /**
         * When these int keys are missing from the JSON, Gson leaves the default 0, so a real 0
         * and an absent value look the same.
         */
        @SerializedName("recommendTag")
        public int recommendTag;
        @SerializedName("salerReplyRate")
        public int salerReplyRate;
        // 推荐标签内容
        @SerializedName("recommendTagText")
        public String recommendTagText;
        // 推荐标签颜色
        @SerializedName("recommendTagColor")
        public String recommendTagColor;
        @SerializedName("salerPhoneAction")
        public String salerPhoneAction;
        @SerializedName("salerImAction")
        public String salerImAction;
        @SerializedName("serviceNum")
        public String serviceNum;
        @SerializedName("salerLevelLogo")
        public String salerLevelLogo;
    }

    /**
     * Carries one PlatformBean for each of the keys index, detail and list. Any of them is null
     * when its key is absent.
     */
    public static class IMParamsBean implements Serializable {
        @SerializedName("index")
        public PlatformBean index;
        @SerializedName("detail")
        public PlatformBean detail;
        @SerializedName("list")
        public PlatformBean list;
    }

    /**
     * Three plain strings. Each one stays null when its key is missing.
     */
    public static class PlatformBean implements Serializable {
        @SerializedName("cluePlatform")
        public String cluePlatform;
        @SerializedName("pageSource")
        public String pageSource;
        @SerializedName("platform")
        public String platform;
    }
}
