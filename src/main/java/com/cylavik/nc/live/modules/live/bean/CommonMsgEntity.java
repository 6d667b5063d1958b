package com.cylavik.nc.live.modules.live.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Control message whose data carries a nickname and, for consult and coupon notices, their text.
 */
public class CommonMsgEntity extends BaseCtrlBean {

    @SerializedName("data")
    public CtrlBean data;

    public static class CtrlBean {

        @SerializedName("nickname")
        public String nickname;

        @SerializedName("content")
        public String content;
    }
}
