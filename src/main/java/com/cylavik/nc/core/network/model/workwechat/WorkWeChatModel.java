/*
 * Gson model for the enterprise WeChat card: a sales consultant's photo and account, an add link,
 * button text, a label, ids and an MTIModel. salerId is an int here but a String in
 * WorkWechatOrderModel.
 */
package com.cylavik.nc.core.network.model.workwechat;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;

/**
 * 企业微信组件
 */
public class WorkWeChatModel implements Serializable {

    /**
     * 标题
     */
    @SerializedName("title")
    public String title;

    /**
     * 副标题
     */
    @SerializedName("subTitle")
    public String subTitle;

    /**
     * 销售图片
     */
    @SerializedName("salerPicUrl")
    public String salerPicUrl;

    /**
     * 微信号
     */
    @SerializedName("salerWeChat")
    public String salerWeChat;

    /**
     * 微信添加链接
     */
    @SerializedName("salerWeChatLink")
    public String salerWeChatLink;

    /**
     * 按钮文案
     */
    @SerializedName("buttonText")
    public String buttonText;

    /**
     * An integer flag read from the atOpensea key. It stays 0 when the key is absent.
     */
    @SerializedName("atOpensea")
    public int atOpenSea;

    /**
     * 标签
     */
    @SerializedName("lable")
    public String lable;

    /**
     * 销售顾问Id
     */
    @SerializedName("salerId")
    public int salerId;

    /**
     * mti
     */
    @SerializedName("mti")
    public MTIModel mti;
}
