/*
 * Handles phoneForClue synchronously. checkParams keeps the request object and accepts it only
 * when type is "get" or "save". handleAction passes its phone and type, defaulting to empty
 * strings, to WebUtil.buildPhoneParams with true and returns that value.
 */
package com.cylavik.nc.html.actionfornormal;

import com.cylavik.nc.arouter.base.RawFragmentForNormal;
import com.cylavik.nc.core.util.WebUtil;

import org.json.JSONObject;

/**
 * 获取线索电话或保存线索电话
 */
public class PhoneForClueActionForNormal extends FragmentBaseJsActionForNormal {
    private JSONObject params;

    public PhoneForClueActionForNormal(RawFragmentForNormal fragment) {
        super(fragment);
        this.fragment2 = fragment;
    }

    protected RawFragmentForNormal fragment2;

    @Override
    protected Object handleAction(RawFragmentForNormal fragment) {
        String phone = "";
        String type = "";
        if (params != null) {
            phone = params.optString("phone", "");
            type = params.optString("type", "");
        }
        return WebUtil.buildPhoneParams(phone, type, true);
    }

    @Override
    public boolean checkParams(Object data) {
        if (!(data instanceof JSONObject)) {
            return false;
        }
        params = (JSONObject) data;
        if (params == null) {
            return false;
        }
        String type = params.optString("type", "");
        // Any other type, including a missing one, rejects the request, but the object is stored
        // even then.
        return type.equals("get") || type.equals("save");
    }

    @Override
    public String getActionName() {
        return "phoneForClue";
    }
}
