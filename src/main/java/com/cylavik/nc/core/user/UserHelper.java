/*
 * Keeps the logged-in user's profile and session in a private SharedPreferences file named
 * user_info, mirrored in memory fields. initPreferences must run first, since getters read and
 * savers write through preferences. Getters return the in-memory value and fall back to the stored
 * one only while that value is empty; savers update both the field and the file. A login is saved
 * in bulk and then pushed to JSActionHelper as a UserInfo. isLoginValid parses the stored expiry
 * record to decide whether the session has expired or needs auto-login.
 */
package com.cylavik.nc.core.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.cylavik.nc.core.jsaction.JSActionHelper;
import com.cylavik.nc.core.statistic.user.TokenExpireMonitorTrack;
import com.cylavik.nc.core.track.AutoLoginTrack;
import com.cylavik.nc.core.user.model.LoginInfoModel;
import com.cylavik.nc.core.util.TimeConstants;

import common.core.base.ThreadManager;

import tech.cylavik.component.webviewbridge.api.GetUserInfoAction;

/**
 * 用户信息的帮助类
 * <p>
 * 缓存数据使用
 */
public class UserHelper {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile UserHelper instance;
    private SharedPreferences preferences;
    /**
     * Shared across savers, but each save takes a fresh editor from edit(), so no editor is reused
     * between writes.
     */
    private SharedPreferences.Editor editor;
    //用户token
    private String token = "";
    //用户id
    private String userId = "";
    //淘车贷用户id
    private String chdUserId = "";
    //用户手机号码
    private String phone = "";
    //手机号的加密串
    private String enPhone = "";
    //手机号的脱敏串
    private String maskPhone = "";
    //用户名
    private String userName = "";
    //微信unionId
    private String unionId = "";
    //头像
    private String avatar = "";

    private UserHelper() {
    }

    public static UserHelper getInstance() {
        if (instance == null) {
            synchronized (UserHelper.class) {
                if (instance == null) {
                    instance = new UserHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化SharedPreferences
     */
    public void initPreferences(Context context) {
        // Only the first context is used; later calls keep the existing preferences.
        if (preferences == null) {
            preferences = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        }
    }

    /**
     * 检查token是否过期，过期时清空用户信息并上报
     *
     * @return 过期时返回false，否则返回true
     */
    private boolean checkTokenExpired(long expiresIn, long distance) {
        // Both arguments are in seconds: expiresIn is the lifetime and distance is the time
        // elapsed since it was saved. For example, expiresIn 7200 with distance 8000 clears the
        // user and returns false, while a distance of exactly 7200 still counts as valid.
        final long interval = distance;
        if (distance > expiresIn) {
            //token失效，清空token
            clearUserInfo();
            // The expiry report is sent five seconds later through ThreadManager, using the copied
            // interval, after the user info has already been cleared.
            ThreadManager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    new TokenExpireMonitorTrack(interval, expiresIn).send();
                }
            }, 5000);
            return false;
        }
        return true;
    }

    /**
     * 获取用户id
     */
    public String getUserId() {
        // An empty field, including one that was just cleared, triggers a fresh read from
        // preferences on every call; after clearUserInfo the stored value is also "".
        if (TextUtils.isEmpty(userId)) {
            userId = preferences.getString("user_id_key", userId);
        }
        return userId;
    }

    /**
     * 获取淘车贷用户id
     */
    public String getChdUserId() {
        if (TextUtils.isEmpty(chdUserId)) {
            chdUserId = preferences.getString("chd_user_id_key", chdUserId);
        }
        return chdUserId;
    }

    /**
     * 获取用户id，为空时返回淘车贷用户id
     *
     * @return String
     */
    public String getAnyUserId() {
        String userId = getUserId();
        // Falls back to the chd user id only when the main user id is empty.
        if (TextUtils.isEmpty(userId)) {
            userId = getChdUserId();
        }
        return userId;
    }

    /**
     * 获取手机号
     */
    public String getPhone() {
        if (TextUtils.isEmpty(phone)) {
            phone = preferences.getString("phone_key", phone);
        }
        return phone;
    }

    public String getEnPhone() {
        if (TextUtils.isEmpty(enPhone)) {
            enPhone = preferences.getString("en_phone_key", enPhone);
        }
        return enPhone;
    }

    public String getMaskPhone() {
        if (TextUtils.isEmpty(maskPhone)) {
            maskPhone = preferences.getString("mask_phone_key", maskPhone);
        }
        return maskPhone;
    }

    /**
     * 获取token
     */
    public String getToken() {
        if (TextUtils.isEmpty(token)) {
            token = preferences.getString("token_key", token);
        }
        return token;
    }

    public String getExpiresIn() {
        // Returns the raw "expiresIn,savedMillis" record written by saveExpiresIn, or "" if none
        // exists; this value is not cached in memory.
        return preferences.getString("expires_in", "");
    }

    /**
     * 获取用户名
     */
    public String getUserName() {
        if (TextUtils.isEmpty(userName)) {
            userName = preferences.getString("user_name_key", "");
        }
        return userName;
    }

    /**
     * 获取微信unionId
     */
    public String getUnionId() {
        if (TextUtils.isEmpty(unionId)) {
            unionId = preferences.getString("union_id_key", "");
        }
        return unionId;
    }

    /**
     * 获取头像
     */
    public String getAvatar() {
        if (TextUtils.isEmpty(avatar)) {
            avatar = preferences.getString("avatar_key", "");
        }
        return avatar;
    }

    /**
     * 判断是否已经登录
     */
    public boolean isLoggedIn() {
        // Being logged in means only that a non-empty token exists; expiry is not checked here.
        return !TextUtils.isEmpty(getToken());
    }


    /**
     * 保存用户令牌
     */
    private void saveToken(String token) {
        this.token = token;
        editor = preferences.edit();
        editor.putString("token_key", token);
        editor.apply();
    }

    /**
     * expires添加自定义格式
     * 过期时间；现在的时间（当前时间）
     *
     * @param expiresIn 服务器规定的过期时间
     */
    public void saveExpiresIn(long expiresIn) {
        editor = preferences.edit();
        // Stored as "expiresIn,currentMillis": for example, expiresIn 7200 saved at time T gives
        // "7200,T", and isLoginValid splits on the comma to measure the elapsed time.
        editor.putString("expires_in", expiresIn + "," + System.currentTimeMillis());
        editor.apply();
    }

    /**
     * 保存手机号码
     *
     * @param phone 手机号码
     */
    public void savePhone(String phone) {
        this.phone = phone;
        editor = preferences.edit();
        editor.putString("phone_key", phone);
        editor.apply();
    }

    public void saveEnPhone(String enPhone) {
        this.enPhone = enPhone;
        editor = preferences.edit();
        editor.putString("en_phone_key", enPhone);
        editor.apply();
    }

    public void saveMaskPhone(String maskPhone) {
        this.maskPhone = maskPhone;
        editor = preferences.edit();
        editor.putString("mask_phone_key", maskPhone);
        editor.apply();
    }

    /**
     * 保存用户ID
     */
    private void saveUserId(String id) {
        this.userId = id;
        editor = preferences.edit();
        editor.putString("user_id_key", id);
        editor.apply();
    }

    /**
     * 保存淘车贷用户ID
     */
    private void saveChdUserId(String id) {
        this.chdUserId = id;
        editor = preferences.edit();
        editor.putString("chd_user_id_key", id);
        editor.apply();
    }

    /**
     * 保存用户名字
     */
    public void saveUserName(String userName) {
        this.userName = userName;
        editor = preferences.edit();
        editor.putString("user_name_key", userName);
        editor.apply();
    }

    /**
     * 保存微信unionId
     */
    public void saveUnionId(String unionId) {
        this.unionId = unionId;
        editor = preferences.edit();
        editor.putString("union_id_key", unionId);
        editor.apply();
    }

    /**
     * 保存头像
     */
    public void saveAvatar(String avatar) {
        this.avatar = avatar;
        editor = preferences.edit();
        editor.putString("avatar_key", avatar);
        editor.apply();
    }

    /**
     * 保存登录信息
     */
    private void saveLoginInfo(String phone, String enPhone, String maskPhone, String id, String chdId, String userName, String token, long expiresIn, String avatar) {
        // All fields are saved before buildUserInfo runs, so the JS bridge receives the new
        // values.
        saveUserId(id);
        saveChdUserId(chdId);
        saveUserName(userName);
        saveToken(token);
        savePhone(phone);
        saveEnPhone(enPhone);
        saveMaskPhone(maskPhone);
        saveExpiresIn(expiresIn);
        saveAvatar(avatar);
        JSActionHelper.getInstance().setUserInfo(buildUserInfo());
    }

    /**
     * 保存基本的登录信息
     */
    private void saveBasicLoginInfo(String phone, String enPhone, String maskPhone, String id, String chdId) {
        // Token, expiry, user name and avatar are left untouched; only the ids and phone fields
        // change before the bridge is refreshed.
        saveUserId(id);
        saveChdUserId(chdId);
        savePhone(phone);
        saveEnPhone(enPhone);
        saveMaskPhone(maskPhone);
        JSActionHelper.getInstance().setUserInfo(buildUserInfo());
    }

    /**
     * 清空用户信息
     */
    public void clearUserInfo() {
        // Writes empty strings for every profile field and the token, but leaves expires_in in
        // place; isLoginValid still returns false afterwards because the token is empty.
        saveUserId("");
        saveChdUserId("");
        saveUserName("");
        savePhone("");
        saveEnPhone("");
        saveMaskPhone("");
        saveToken("");
        saveUnionId("");
        saveAvatar("");
    }

    // 提供api必要参数
    public GetUserInfoAction.UserInfo buildUserInfo() {
        // UserInfo is an inner class, so it is created through a new GetUserInfoAction instance;
        // the chd id, union id and avatar are not included.
        GetUserInfoAction.UserInfo info = new GetUserInfoAction().new UserInfo();
        info.phone = getPhone();
        info.token = getToken();
        info.userId = getUserId();
        info.userName = getUserName();
        info.enPhone = getEnPhone();
        info.maskPhone = getMaskPhone();
        return info;
    }

    /**
     * 检查登录状态
     * type为1时检查token是否过期，type为0时检查是否需要自动登录
     */
    public boolean isLoginValid(int type) {
        //如果已经没有token，则直接返回false
        if (TextUtils.isEmpty(UserHelper.getInstance().getToken())) {
            return false;
        }
        // The record is expected as two comma-separated longs; a missing part or a non-numeric
        // value throws, is caught, and the method returns false.
        String strExpireTime = UserHelper.getInstance().getExpiresIn();
        if (!TextUtils.isEmpty(strExpireTime)) {
            try {
                String[] expiredTime = strExpireTime.split(",");
                // Elapsed milliseconds are converted to whole seconds by integer division for both
                // checks, and then compared against expiresIn.
                long distanceTime = System.currentTimeMillis() - Long.parseLong(expiredTime[1]);
                long expiresIn = Long.parseLong(expiredTime[0]);
                // Any type other than 0 or 1 falls through to false.
                if (type == 1) {
                    return checkTokenExpired(expiresIn, distanceTime / 1000L);
                } else if (type == 0) {
                    return checkAutoLogin(expiresIn, distanceTime / 1000L);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    private boolean checkAutoLogin(long expiresIn, long distance) {
        // The remaining lifetime is expiresIn minus the elapsed seconds (for example, 100 minus 40
        // leaves 60). Auto-login is tracked and requested when the remaining lifetime is below
        // TimeConstants.thirtyDaysSeconds, including when it is already negative.
        if (expiresIn - distance < TimeConstants.thirtyDaysSeconds) {
            new AutoLoginTrack(expiresIn, distance).send();
            return true;
        }
        return false;
    }


    /**
     * 保存登录信息
     */
    public void saveLoginInfo(LoginInfoModel loginInfoModel) {
        // Maps the model's fields onto the private overload, which writes them and refreshes the
        // JS bridge.
        saveLoginInfo(loginInfoModel.mPhone, loginInfoModel.mEnPhone, loginInfoModel.mMaskPhone,
                loginInfoModel.mUserId, loginInfoModel.mChdUserId, loginInfoModel.mUserName,
                loginInfoModel.mToken, loginInfoModel.mExpireTime, loginInfoModel.avatar);
    }

    /**
     * 更新登录信息
     */
    public void updateLoginInfo(LoginInfoModel loginInfoModel) {
        // Identical to saveLoginInfo: a full overwrite that includes a new expiry timestamp.
        saveLoginInfo(loginInfoModel);
    }

    /**
     * 保存基本登录信息
     */
    public void saveBasicLoginInfo(LoginInfoModel loginInfoModel) {
        // Only the phone fields and ids are taken from the model.
        saveBasicLoginInfo(loginInfoModel.mPhone, loginInfoModel.mEnPhone, loginInfoModel.mMaskPhone,
                loginInfoModel.mUserId, loginInfoModel.mChdUserId);
    }

}
