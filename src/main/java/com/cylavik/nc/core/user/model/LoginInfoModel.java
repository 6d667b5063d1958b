/*
 * Gson model of a login result: user name and ids, token, phone in plain, "enPhone" and masked
 * forms, expiry time, avatar URL and a WechatLoginInfo list. It extends BaseObservable for data
 * binding. Its list entries are Serializable too, so the whole object can pass through Java
 * serialization.
 */
package com.cylavik.nc.core.user.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LoginInfoModel extends BaseObservable implements Serializable {
    @SerializedName("userName")
    public String mUserName;

    @SerializedName("userId")
    public String mUserId; // 用户id

    @SerializedName("chdUserId")
    public String mChdUserId;

    @SerializedName("token")
    public String mToken;

    @SerializedName("phone")
    public String mPhone;

    @SerializedName("enPhone")
    public String mEnPhone;

    @SerializedName("maskPhone")
    public String mMaskPhone;

    /**
     * A primitive long, so a missing field reads as 0.
     */
    @SerializedName("expireTime")
    public long mExpireTime;

    @SerializedName("avatar")
    public String avatar; // 用户头像url

    @SerializedName("wechatLoginInfos")
    public List<WechatLoginInfo> wechatLoginInfos; // 微信信息
}
