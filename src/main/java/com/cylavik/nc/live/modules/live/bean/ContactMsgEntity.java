/*
 * Gson model of a control message whose data object maps the JSON keys text, button_text, avatar
 * and wechat_account onto string fields.
 */
package com.cylavik.nc.live.modules.live.bean;

import com.google.gson.annotations.SerializedName;

public class ContactMsgEntity extends BaseCtrlBean {

    @SerializedName("data")
    public MsgBody data;

    public static class MsgBody {

        @SerializedName("text")
        public String text;

        @SerializedName("button_text")
        public String buttonText;

        @SerializedName("avatar")
        public String avatar;

        @SerializedName("wechat_account")
        public String wechatAccount;
    }
}
