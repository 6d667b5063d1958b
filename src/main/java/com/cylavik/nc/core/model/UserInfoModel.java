/*
 * Gson-mapped carrier of a login result; UserSession.saveUserInfo(UserInfoModel) copies its fields
 * into preferences, treating expireTime as seconds of validity that checkSessionValid later
 * compares against elapsed seconds.
 */
package com.cylavik.nc.core.model;

import android.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

/**
 * 存储用户信息session的model
 *
 */

public class UserInfoModel extends BaseObservable {
    @SerializedName("phone")
    public String phone;
    @SerializedName("token")
    public String token;
    @SerializedName("userId")
    public String userId;
    @SerializedName("chdUserId")
    public String chdUserId;
    @SerializedName("userName")
    public String userName;
    @SerializedName("expireTime")
    public long expireTime;
}
