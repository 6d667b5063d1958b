/*
 * Keeps the logged-in user's identity in memory, backed by the user_info SharedPreferences file.
 * init must run before any getter or setter, since each of them reads or writes preferences.
 * Getters lazily reload from preferences while the cached field is empty, and setters update the
 * cache and apply an edit. saveUserInfo writes every field plus a time-stamped expiry and pushes
 * the result to BridgeActions, and checkSessionValid later reads that stamp.
 */
package com.cylavik.nc.core.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.cylavik.nc.core.statistic.user.TokenExpireMonitorTrack;
import com.cylavik.nc.core.model.UserInfoModel;
import com.cylavik.nc.core.util.TimeConstants;
import com.cylavik.nc.core.webview.BridgeActions;

import common.core.base.ThreadManager;

import tech.cylavik.component.webviewbridge.api.GetUserInfoAction;

public class UserSession {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private volatile static UserSession instance;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private String token = "";
    private String userId = "";
    private String chdUserId = "";

    private String phone = "";
    private String userName = "";

    private UserSession() {

    }

    public static UserSession getInstance() {
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    instance = new UserSession();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        // Only the first call binds preferences; contexts passed to later calls are ignored.
        if (preferences == null) {
            preferences = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        }
    }

    /**
     * 校验是否过期
     *
     * @param type 0：校验剩余有效期；1：过期时清除用户信息
     */
    public boolean checkSessionValid(final int type) {
        if (TextUtils.isEmpty(UserSession.getInstance().getToken())) {
            return false;
        }
        String expireInfo = UserSession.getInstance().getExpiresIn();
        if (TextUtils.isEmpty(expireInfo)) {
            return false;
        }

        try {
            // expires_in holds "seconds,savedMillis" as written by saveExpiresIn; a value without
            // a comma or with non-numeric parts throws here and ends in the catch, returning
            // false.
            String[] splits = expireInfo.split(",");
            long currentTime = System.currentTimeMillis();
            long lastRequestTime = Long.parseLong(splits[1]);
            // Elapsed whole seconds since saving: saved at 1,000,000 ms and now 6,500,000 ms gives
            // 5500.
            final long diffSec = ((currentTime - lastRequestTime) / 1000);
            final long expireTime = Long.parseLong(splits[0]);
            // 过期则清除用户信息并上报
            if (type == 1) {
                // When expired, clear the session and report after a 5000 ms delay; true is
                // returned whether or not it expired.
                if (diffSec > expireTime) {
                    clearUserInfo();
                    ThreadManager.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            TokenExpireMonitorTrack track = new TokenExpireMonitorTrack(diffSec, expireTime);
                            track.asyncCommit();
                        }
                    }, 5000);
                }
                return true;
            } else if (type == 0) {
                // True when the remaining seconds fall below thirtyDaysSeconds; any type other
                // than 0 or 1 falls through to false.
                return expireTime - diffSec < TimeConstants.thirtyDaysSeconds;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public String getUserId() {
        // An empty string doubles as the not-loaded marker, so after clearUserInfo the preference
        // read also yields empty.
        if (TextUtils.isEmpty(userId)) {
            userId = preferences.getString("user_id_key", userId);
        }
        return userId;
    }

    public String getChdUserId() {
        if (TextUtils.isEmpty(chdUserId)) {
            chdUserId = preferences.getString("chd_user_id_key", chdUserId);
        }
        return chdUserId;
    }

    public String getPhone() {
        if (TextUtils.isEmpty(phone)) {
            phone = preferences.getString("phone_key", phone);
        }
        return phone;

    }

    public String getToken() {
        if (TextUtils.isEmpty(token)) {
            token = preferences.getString("token_key", token);
        }
        return token;
    }

    /**
     * Not cached: read fresh from preferences each time, and empty when never saved.
     */
    public String getExpiresIn() {
        return preferences.getString("expires_in", "");
    }

    public String getUserName() {
        if (TextUtils.isEmpty(userName)) {
            userName = preferences.getString("user_name_key", "");
        }
        return userName;
    }

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getToken());
    }

    /**
     * Each setter starts a new edit and applies it to disk asynchronously, while the in-memory
     * field changes at once.
     */
    private void setToken(final String newToken) {
        token = newToken;
        editor = preferences.edit();
        editor.putString("token_key", token);
        editor.apply();
    }

    public void saveExpiresIn(final long expiresIn) {
        editor = preferences.edit();
        // Stores the duration with the current time so checkSessionValid can compute elapsed
        // seconds; the stamp is reset on every save.
        editor.putString("expires_in", expiresIn + "," + System.currentTimeMillis());
        editor.apply();
    }

    private void setPhone(String phoneNo) {
        phone = phoneNo;
        editor = preferences.edit();
        editor.putString("phone_key", phone);
        editor.apply();
    }

    private void setUserId(String id) {
        userId = id;
        editor = preferences.edit();
        editor.putString("user_id_key", userId);
        editor.apply();
    }

    private void setChdUserId(String id) {
        chdUserId = id;
        editor = preferences.edit();
        editor.putString("chd_user_id_key", id);
        editor.apply();
    }

    public void setUserName(String name) {
        userName = name;
        editor = preferences.edit();
        editor.putString("user_name_key", userName);
        editor.apply();
    }

    public void saveUserInfo(String phone, String userId, String chdUserId, String userName, String newToken, long expiresIn) {
        setUserId(userId);
        setChdUserId(chdUserId);
        setUserName(userName);
        setToken(newToken);
        setPhone(phone);
        saveExpiresIn(expiresIn);
        // buildUserInfo reads back through the getters, so the bridge gets the values just set;
        // chdUserId is not part of that info.
        BridgeActions.getInstance().setUserInfo(buildUserInfo());
    }

    /**
     * Leaves expires_in in place; checkSessionValid still returns false afterwards because the
     * token is empty.
     */
    public void clearUserInfo() {
        setUserId("");
        setChdUserId("");
        setUserName("");
        setPhone("");
        setToken("");
    }

    public GetUserInfoAction.UserInfo buildUserInfo() {
        GetUserInfoAction.UserInfo info = new GetUserInfoAction().new UserInfo();
        info.phone = getPhone();
        info.token = getToken();
        info.userId = getUserId();
        info.userName = getUserName();
        return info;
    }

    public void saveUserInfo(UserInfoModel model) {
        saveUserInfo(model.phone, model.userId, model.chdUserId, model.userName, model.token, model.expireTime);
    }
}
