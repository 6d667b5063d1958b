/*
 * Static helpers for messages exchanged with Flutter. One helper wraps a type and a payload in an
 * EventChannelMsg and serializes it to JSON with Gson. Two helpers build a LoginResult from a
 * login event or a login-cancel event, adding the current user's id, name, phone and token from
 * UserHelper. The last one pushes an unread count through a ChannelManager.
 */
package com.cylavik.nc.flutter.util;

import com.cylavik.nc.arouter.event.LoginCancelEvent;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.flutter.channel.ChannelManager;
import com.cylavik.nc.flutter.model.EventChannelMsg;
import com.cylavik.nc.flutter.model.LoginResult;

import common.core.event.LoginEvent;
import common.core.utils.GsonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 统一封装fulltter channel 相关工具类
 **/
public class FlutterChannelUtil {

    public static <T> String encodeChannelMessage(String type, T params) {
        EventChannelMsg<T> msg = new EventChannelMsg<T>(type, params);
        return GsonUtil.getInstance().toJson(msg);
    }

    public static LoginResult buildLoginResult(int code, LoginEvent event) {
        LoginResult loginResult = new LoginResult(code);
        // A null event still yields a result with the code and the user fields; only the
        // event-derived fields stay unset.
        if (event != null) {
            loginResult.url = event.mUrl;
            loginResult.fromPage = event.mFromPage;
            loginResult.fromType = event.mFromType;
            loginResult.oldTabTag = event.mOldTabTag;
            loginResult.flag = event.mFlag;
        }
        UserHelper userHelper = UserHelper.getInstance();
        loginResult.userId = userHelper.getUserId();
        loginResult.userName = userHelper.getUserName();
        loginResult.phone = userHelper.getPhone();
        loginResult.token = userHelper.getToken();
        return loginResult;
    }

    /**
     * The event must not be null, because its fields are read without a check, unlike in
     * buildLoginResult.
     */
    public static LoginResult buildLoginCancelResult(int code, LoginCancelEvent event) {
        LoginResult loginResult = new LoginResult(code);
        loginResult.url = event.url;
        loginResult.fromPage = event.fromPage;
        loginResult.fromType = event.fromType;
        loginResult.oldTabTag = event.oldTabTag;
        loginResult.flag = event.flag;

        UserHelper userHelper = UserHelper.getInstance();
        loginResult.userId = userHelper.getUserId();
        loginResult.userName = userHelper.getUserName();
        loginResult.phone = userHelper.getPhone();
        loginResult.token = userHelper.getToken();
        return loginResult;
    }

    public static void notifyUnreadCount(
            int unreadCount, ChannelManager manager) {
        if (manager != null) {
            Map map = new HashMap();
            map.put("unreadCount", unreadCount);
            // The argument map has the single key unreadCount, for example {unreadCount=3} for
            // three unread messages; with a null manager nothing is sent.
            manager.invokeMethod("notifyMessageUnread", map, null);
        }
    }
}
