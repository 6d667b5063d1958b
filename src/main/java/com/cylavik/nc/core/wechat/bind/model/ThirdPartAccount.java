/*
 * Gson model of one bound third-party account, with two checks of whether its profile fields still
 * need filling in.
 */
package com.cylavik.nc.core.wechat.bind.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class ThirdPartAccount {
    /**
     * 用户unionId
     */
    @SerializedName("unionid")
    public String unionId;

    /**
     * 用户昵称
     */
    @SerializedName("nickname")
    public String nickname;

    /**
     * 头像地址
     */
    @SerializedName("userPic")
    public String userPic;

    /**
     * appId
     */
    @SerializedName("appId")
    public String appId;

    /**
     * 统一账号状态说明
     */
    @SerializedName("statusText")
    public String statusText;

    /**
     * 用户是否需要补全身份信息
     * 当前三方账号 unionId/用户昵称 字段为空即表示信息不完整，还需要补全
     *
     * @return 信息是否不完整
     */
    public boolean isIdentityIncomplete() {
        // Null and "" both count as missing through TextUtils.isEmpty; appId and statusText are
        // not checked.
        return TextUtils.isEmpty(unionId) || (TextUtils.isEmpty(nickname));
    }

    /**
     * 用户是否需要补全全部信息
     * 当前三方账号 unionId/用户昵称/微信头像 字段为空即表示信息不完整，还需要补全
     *
     * @return 信息是否不完整
     */
    public boolean isProfileIncomplete() {
        // Stricter than isIdentityIncomplete: an account with a unionId and nickname but no
        // userPic passes the identity check yet is incomplete here.
        return TextUtils.isEmpty(unionId) || (TextUtils.isEmpty(nickname))
                || TextUtils.isEmpty(userPic);
    }
}
