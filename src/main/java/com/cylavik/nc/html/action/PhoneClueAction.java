/*
 * Lets the web page read or store a contact phone number through the "phoneForClue" action.
 * checkParams accepts only a JSON object whose type is "get" or "save" and keeps that object.
 * createResult then either returns the logged-in user's phone, falling back to the recently
 * entered number, or stores the given phone as the recent number. The reply always echoes the
 * requested type.
 */
package com.cylavik.nc.html.action;

import android.text.TextUtils;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.user.UserSession;
import com.cylavik.nc.core.util.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneClueAction extends JsFragmentAction {
    private JSONObject phoneParams;
    protected RawFragment fragment;

    public PhoneClueAction(RawFragment fragment) {
        super(fragment);
        this.fragment = fragment;
    }

    @Override
    protected Object createResult(RawFragment fragment) {
        JSONObject result = new JSONObject();
        String phone = "";
        String action = "";
        // If no parameters were stored, both values stay empty and the empty action takes the save
        // branch with an empty phone.
        if (phoneParams != null) {
            phone = phoneParams.optString("phone", "");
            action = phoneParams.optString("type", "");
        }
        try {
            result.put("type", action);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (action.equals("get")) {
            String realPhone = "";
            //优先获取登录用户电话号码
            if (!TextUtils.isEmpty(UserSession.getInstance().getPhone())) {
                realPhone = UserSession.getInstance().getPhone();
            } else if (!TextUtils.isEmpty(CommonUtils.getRecentPhoneNum())) {
                //否则获取最近输入的电话号码
                realPhone = CommonUtils.getRecentPhoneNum();
            }
            // When neither source has a number, the phone key is left out and the page receives
            // only the type.
            if (!TextUtils.isEmpty(realPhone)) {
                try {
                    result.put("phone", realPhone);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return result;
        } else { //其它情况均作为save处理
            // A save request without "phone" stores an empty string, because optString falls back
            // to "".
            CommonUtils.saveRecentPhoneNum(phone);
        }//save不会做异常提示处理
        return result;
    }

    @Override
    public boolean checkParams(Object params) {
        if (!(params instanceof JSONObject)) {
            return false;
        }
        phoneParams = (JSONObject) params;
        if (phoneParams == null) {
            return false;
        }
        String action = phoneParams.optString("type", "");
        // Anything other than "get" or "save" is rejected here. So once checkParams passes, the
        // else branch of createResult handles only "save".
        if (action.equals("get") || action.equals("save")) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public String getActionName() {
        return "phoneForClue";
    }
}
