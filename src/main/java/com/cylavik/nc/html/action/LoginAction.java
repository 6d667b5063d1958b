/*
 * Concrete "login" action. onLogin opens the login screen through ArouterUtil unless the fragment
 * is a ConsultingHtml5Fragment, in which case nothing is opened here. The success reply carries
 * the current user's id, phone variants and token built by UserHelper. The failure reply sends
 * code "-32002" with a message.
 */
package com.cylavik.nc.html.action;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.nc.core.jsaction.JSActionHelper;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.html.ConsultingHtml5Fragment;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.log.GLog;
import tech.cylavik.component.webviewbridge.api.GetUserInfoAction;

public class LoginAction extends FragmentBaseLoginAction {


    public LoginAction(RawFragment fragment) {
        super(fragment);
    }

    @Override
    public void onLogin(RawFragment fragment) {
        if (!(fragment instanceof ConsultingHtml5Fragment)) {
            // Passes true and the guide flag from the request's fromGuide param to the login
            // opener.
            ArouterUtil.openLoginFromSplash(true, isFromGuide());
        }
    }

    @Override
    public JSONObject loginSuccessJson() {
        JSONObject obj = new JSONObject();

        try {
            // Building this reply also pushes the same user info to JSActionHelper, so every
            // successful reply has that side effect. A JSONException skips that step and returns
            // the partly filled object.
            GetUserInfoAction.UserInfo info = UserHelper.getInstance().buildUserInfo();
            obj.put("user_id", info.userId);
            obj.put("phone", info.phone);
            obj.put("token", info.token);
            obj.put("enPhone", info.enPhone);
            obj.put("maskPhone", info.maskPhone);
            JSActionHelper.getInstance().setUserInfo(info);
        } catch (JSONException e) {
            GLog.e("LoginAction", e.toString());
        }
        return obj;
    }

    @Override
    public JSONObject loginFailJson() {
        JSONObject obj = new JSONObject();

        try {
            obj.put("code", "-32002");
            obj.put("message", "登陆失败");
        } catch (JSONException e) {
            GLog.e("LoginAction", e.toString());
        }
        return obj;
    }
}
