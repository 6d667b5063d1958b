package com.cylavik.nc.core.network.model.guagua;

import com.google.gson.annotations.SerializedName;

/**
 * 呱呱未读消息角标
 */
public class UnReadMessageModel {

    //是否有未读消息
    @SerializedName("hasUnreadMsg")
    public int unreadMsgFlag;
}
