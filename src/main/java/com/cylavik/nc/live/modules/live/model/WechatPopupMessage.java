/*
 * Gson model for the pushed account popup; snake_case JSON keys such as wechat_account and
 * button_text map to the camelCase fields of PopupData.
 */
package com.cylavik.nc.live.modules.live.model;

import com.google.gson.annotations.SerializedName;

/**
 * 直播间服务推送的微信号弹窗相关信息实体类
 */
public class WechatPopupMessage extends BaseLiveMessage {

    @SerializedName("data")
    public PopupData data;

    public static class PopupData {

        @SerializedName("wechat_account")
        public String wechatAccount;
        @SerializedName("text")
        public String text;
        @SerializedName("button_text")
        public String buttonText;
        @SerializedName("avatar")
        public String avatar;

    }

}
