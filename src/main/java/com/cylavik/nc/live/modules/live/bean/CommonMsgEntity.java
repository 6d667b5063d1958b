package com.cylavik.nc.live.modules.live.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Control message whose data carries only a nickname.
 */
public class CommonMsgEntity extends BaseCtrlBean {

    @SerializedName("data")
    public CtrlBean data;

    public static class CtrlBean {

        @SerializedName("nickname")
        public String nickname;
    }
}
