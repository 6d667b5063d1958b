/*
 * Gson model for the home page bottom layer. Its isEmpty check decides whether the fields it needs
 * are present.
 */
package com.cylavik.nc.core.network.model.homerecoomend;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 首页底部浮层组件实体
 */
public class HomeBottomLayerModel implements Serializable {

    @SerializedName("title")
    public String title;
    /**
     * 按钮title
     */
    @SerializedName("btnTitle")
    public String btnTitle;
    /**
     * 副标题
     */
    @SerializedName("subtitle")
    public String subTitle;
    /**
     * 底部浮层跳转连接
     */
    @SerializedName("link")
    public String link;
    /**
     * 类型
     */
    @SerializedName("type")
    public String type;
    /**
     * 线索平台
     */
    @SerializedName("platform")
    public String cluePlatform;

    public String appUrl;

    /**
     * 权重
     */
    @SerializedName("weight")
    public int weight;


    /**
     * Returns true when any of title, btnTitle or link is null or "", since TextUtils.isEmpty
     * covers both. subTitle, type, cluePlatform and appUrl are not checked. For example, title
     * "A", btnTitle "" and link "x" give true.
     */
    public boolean isEmpty() {
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(btnTitle) || TextUtils.isEmpty(link)) {
            return true;
        }
        return false;
    }

}
