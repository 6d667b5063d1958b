/*
 * Chooses the name displayed for the current user: the UserSession user name when it is non-empty,
 * otherwise the session phone masked to a fixed prefix plus its last four characters. A single
 * instance is created on the first getInstance call through the holder class.
 */
package com.cylavik.nc.core.util;

import android.text.TextUtils;

import com.cylavik.nc.core.user.UserSession;

/**
 * 有用户名时显示用户名，否则显示掩码后的用户手机号
 */

public class UserNameManager {
    private String displayName;

    private UserNameManager() {

    }

    public static UserNameManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public String getUserName() {
        // Passing "" as the id makes pickName return "" when the name is empty, which triggers the
        // masked-phone fallback.
        String fullName = pickName(UserSession.getInstance().getUserName(), "");

        return TextUtils.isEmpty(fullName)
                ? pickName("", UserSession.getInstance().getPhone())
                : fullName;
    }

    /**
     * 如果有用户姓名则显示姓名，否则显示用户手机号
     *
     * @param userName 用户真实姓名
     * @param userId   用户手机号
     * @return 显示姓名
     */
    public String pickName(String userName, String userId) {
        if (!TextUtils.isEmpty(userName)) {
            return userName;
        }

        return maskUserId(userId);
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }


    private String maskUserId(String id) {
        //异常处理
        if (TextUtils.isEmpty(id)) {
            return "";
        }

        //小于4位不进行掩码
        int len = id.length();
        // "1234567" becomes the prefix followed by "4567", while "123" is returned as is.
        if (len < 4) {
            return id;
        }
        return "用户" + id.substring(len - 4, len);
    }

    /**
     * The JVM initializes the holder only when getInstance first reads INSTANCE.
     */
    private static final class InstanceHolder {
        static final UserNameManager INSTANCE = new UserNameManager();
    }
}
