/*
 * Login session data read by Gson: token, expiry time as a long, phone, enPhone and user id. It
 * extends BaseObservable but calls no notify method, so bound views are not told of field writes.
 */
package com.cylavik.newcar.network.model;

import android.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

public class LoginInfoModel extends BaseObservable {
    @SerializedName("token")
    public String mToken;

    @SerializedName("expireTime")
    public long mExpireTime;

    @SerializedName("phone")
    public String mPhone;

    @SerializedName("enPhone")
    public String mEnPhone;

    @SerializedName("userId")
    public String mUserId;
}
