/*
 * Gson model of the unread flag; an absent key leaves 0.
 */
package com.cylavik.nc.core.network.model.unread;

import com.google.gson.annotations.SerializedName;

public class UnreadResponse {

    @SerializedName("hasUnreadMsg")
    public int unreadMsgFlag;

}
