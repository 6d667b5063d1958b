/*
 * Gson model for a live message whose data object carries a nickname.
 */
package com.cylavik.nc.live.modules.live.model;

import com.google.gson.annotations.SerializedName;

public class NicknameMessage extends BaseLiveMessage {

    @SerializedName("data")
    public NicknameData data;

    public static class NicknameData {

        @SerializedName("nickname")
        public String nickname;

    }

}
