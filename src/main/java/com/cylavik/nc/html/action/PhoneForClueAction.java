/*
 * Answers the H5 bridge call "phoneForClue": checkParams keeps the JSON params only when their
 * type is "get" or "save", and doAction then reads phone and type from those params and returns
 * whatever WebUtil.buildPhoneParams builds from them.
 */
package com.cylavik.nc.html.action;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.util.WebUtil;

import org.json.JSONObject;

public class PhoneForClueAction extends FragmentBaseJsAction {
    private JSONObject params;
    protected RawFragment fragment3;

    public PhoneForClueAction(RawFragment fragment) {
        super(fragment);
        fragment3 = fragment;
    }

    @Override
    protected Object doAction(RawFragment fragment) {
        String phone = "";
        String type = "";
        // params stays null until checkParams receives a JSONObject, and in that case both phone
        // and type are passed on as empty strings.
        if (params != null) {
            phone = params.optString("phone", "");
            type = params.optString("type", "");
        }

        return WebUtil.buildPhoneParams(phone, type, true);
    }

    @Override
    public boolean checkParams(Object params) {
        if (!(params instanceof JSONObject)) {
            return false;
        }
        // The object is stored before the type test, so a call rejected for its type still
        // replaces the params kept from an earlier call.
        this.params = (JSONObject) params;
        if (this.params == null) {
            return false;
        }

        // The comparison is case-sensitive, so "GET" or a missing type makes this return false.
        String type = this.params.optString("type", "");
        return type.equals("get") || type.equals("save");
    }

    @Override
    public String getActionName() {
        return "phoneForClue";
    }

}
