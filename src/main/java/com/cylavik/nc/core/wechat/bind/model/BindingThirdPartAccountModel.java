/*
 * Gson model of a user's bound third-party accounts, keyed by platform name; only the "wechat"
 * list is mapped, so sizeOf returns 0 for any other key.
 */
package com.cylavik.nc.core.wechat.bind.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BindingThirdPartAccountModel implements Serializable {
    public static final String THIRD_PART_WX = "wechat";

    @SerializedName(THIRD_PART_WX)
    public List<ThirdPartAccount> accountsOnWeChat;

    public boolean isEmpty() {
        return sizeOf(THIRD_PART_WX) == 0;
    }

    public int sizeOf(String thirdPartEnum) {
        // A null list, as when the field is absent from the JSON, counts as size 0, so isEmpty is
        // true for both a missing list and an empty one.
        return THIRD_PART_WX.equals(thirdPartEnum) && null != accountsOnWeChat ? accountsOnWeChat.size() : 0;
    }
}
