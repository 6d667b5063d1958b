/*
 * Gson model for the add-WeChat guide response: the hasAddedWechat flag plus the popup content in
 * PopInfoBean, which nests SalerInfoBean and ButtonInfoBean. GuideAddWeChatRepository also writes
 * this model to JSON for its cache, so each SerializedName must match both the server payload and
 * existing cached copies.
 */
package com.cylavik.nc.core.network.guideaddwechat;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.network.model.TextLabel;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;
import java.util.List;

public class GuideAddWeChatModel implements Serializable {

    /**
     * Int flag kept as sent; it is 0 when the key is missing.
     */
    @SerializedName("hasAddedWechat")
    public int hasAddedWechat;
    @SerializedName("popInfo")
    public PopInfoBean popInfo;

    public static class PopInfoBean implements Serializable {

        @SerializedName("headerBg")
        public String headerBg;
        @SerializedName("title")
        public String title;
        @SerializedName("content")
        public String content;
        @SerializedName("salerInfo")
        public SalerInfoBean salerInfo;
        @SerializedName("buttonInfo")
        public ButtonInfoBean buttonInfo;
        @SerializedName("negation")
        public String negation;
        @SerializedName("negationLink")
        public String negationLink;
        @SerializedName("platform")
        public String platform;
        /**
         * The Java field is mtiModel but the JSON key is mti; parsing follows the annotation.
         */
        @SerializedName("mti")
        public MTIModel mtiModel;
    }

    public static class SalerInfoBean implements Serializable {

        @SerializedName("labels")
        public List<TextLabel> labels;
        @SerializedName("name")
        public String name;
        @SerializedName("wechatNum")
        public String wechatNum;
        @SerializedName("iconUrl")
        public String iconUrl;
    }

    public static class ButtonInfoBean implements Serializable {

        @SerializedName("backgroundColor")
        public String backgroundColor;
        @SerializedName("image")
        public String image;
        @SerializedName("text")
        public String text;
        @SerializedName("link")
        public String link;
        @SerializedName("mti")
        public MTIModel mtiModel;
    }
}
