/*
 * Resolves a display nickname through a singleton. It uses the logged-in user's name when one is
 * set, and otherwise builds a default from a phone number: a fixed prefix followed by the phone's
 * last four characters.
 */
package com.cylavik.nc.core.util;

import android.text.TextUtils;

import com.cylavik.nc.core.user.UserHelper;

// 用户昵称管理类
public class NickManager {

    private String nick;

    private NickManager() {
    }

    public static NickManager getInstance() {
        return Holder.instance;
    }

    public String getNickName() {
        String nickName = UserHelper.getInstance().getUserName();
        // Falls back to the masked phone held by UserHelper. For example, a masked value ending in
        // "5678" yields the prefix plus "5678".
        return TextUtils.isEmpty(nickName) ? buildDefaultNick(UserHelper.getInstance().getMaskPhone()) : nickName;
    }

    public String resolveNick(String nick, String mobilePhone) {
        return !TextUtils.isEmpty(nick) ? nick : buildDefaultNick(mobilePhone);
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    private String buildDefaultNick(String mobilePhone) {
        if (TextUtils.isEmpty(mobilePhone)) {
            return "";
        }
        int len = mobilePhone.length();
        // A phone of one to three characters is returned as is, with no prefix. A null or empty
        // phone gives an empty nick.
        if (len < 4) {
            return mobilePhone;
        }
        return "用户" + mobilePhone.substring(len - 4, len);
    }

    /**
     * Holder idiom: the JVM creates the instance once, on the first getInstance call.
     */
    private static final class Holder {
        static final NickManager instance = new NickManager();
    }
}
