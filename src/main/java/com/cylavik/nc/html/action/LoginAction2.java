/*
 * Adjusts the base login action: it opens the login screen except inside ConsultingHtml5Fragment,
 * and builds the JSON sent back to the page after login succeeds or fails. The success JSON
 * carries user_id, phone and token from UserSession and also hands the same user info to
 * BridgeActions.
 */
package com.cylavik.nc.html.action;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.navigation.RouteNavigator;
import com.cylavik.nc.core.user.UserSession;
import com.cylavik.nc.core.webview.BridgeActions;
import com.cylavik.nc.html.ConsultingHtml5Fragment;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.log.GLog;
import tech.cylavik.component.webviewbridge.api.GetUserInfoAction;

public class LoginAction2 extends LoginAction {
    public LoginAction2(RawFragment activity) {
        super(activity);
    }

    @Override
    public void onLogin(RawFragment activity) {
        // Inside ConsultingHtml5Fragment no login screen is opened here.
        if (activity instanceof ConsultingHtml5Fragment) {
            return;
        }
        RouteNavigator.openLogin(true);
    }

    @Override
    public JSONObject loginSuccessJson() {
        JSONObject result = new JSONObject();
        try {
            GetUserInfoAction.UserInfo userInfo = UserSession.getInstance().buildUserInfo();
            result.put("user_id", userInfo.userId);
            result.put("phone", userInfo.phone);
            result.put("token", userInfo.token);

            // Runs only if all three puts succeed; a JSONException skips it, and whatever fields
            // were already added are returned.
            BridgeActions.getInstance().setUserInfo(userInfo);
        } catch (JSONException e) {
            GLog.e("LoginAction", e.toString());
        }
        return result;
    }

    @Override
    public JSONObject loginFailJson() {
        JSONObject result = new JSONObject();
        try {
            // The code is put as a string, not a number.
            result.put("code", "-32002");
            result.put("message", "登陆失败");
        } catch (JSONException e) {
            GLog.e("LoginAction", e.toString());
        }
        return result;
    }
}
