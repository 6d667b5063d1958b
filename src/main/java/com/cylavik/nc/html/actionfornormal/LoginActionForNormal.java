/*
 * Login action whose success reply carries the current user's id, phone and token from UserHelper.
 * Building that reply also passes the same user info to JSActionHelper. Its failure reply holds a
 * fixed code and a message.
 */
package com.cylavik.nc.html.actionfornormal;

import com.cylavik.nc.arouter.base.RawFragmentForNormal;
import com.cylavik.nc.core.jsaction.JSActionHelper;
import com.cylavik.nc.core.user.UserHelper;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.log.GLog;
import tech.cylavik.component.webviewbridge.api.GetUserInfoAction;

/**
 * 登录回调
 */
public class LoginActionForNormal extends FragmentBaseLoginActionForNormal {

    public LoginActionForNormal(RawFragmentForNormal fragment) {
        super(fragment);
    }

    @Override
    public JSONObject buildLoginSuccess() {
        JSONObject jo = new JSONObject();
        try {
            // Builds the user info once, so the JSON reply and the copy stored in JSActionHelper
            // both come from the same object.
            GetUserInfoAction.UserInfo userInfo = UserHelper.getInstance().buildUserInfo();
            jo.put("user_id", userInfo.userId);
            jo.put("phone", userInfo.phone);
            jo.put("token", userInfo.token);

            // Runs only when all three puts succeed; a JSONException skips this step and returns
            // the partly filled object.
            JSActionHelper.getInstance().setUserInfo(userInfo);

        } catch (JSONException e) {
            GLog.e("LoginAction", e.toString());
        }
        return jo;
    }

    @Override
    public JSONObject buildLoginFailure() {
        JSONObject jo = new JSONObject();
        try {
            // The code is sent as a string, not a number, together with a fixed message.
            jo.put("code", "-32002");
            jo.put("message", "登陆失败");
        } catch (JSONException e) {
            GLog.e("LoginAction", e.toString());
        }
        return jo;
    }
}
