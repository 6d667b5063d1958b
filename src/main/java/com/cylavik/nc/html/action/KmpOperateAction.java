/*
 * Handles "kmpOperate", which reads or writes the key/value entries kept by KmpTrackHelper.
 * checkParams clears the previous type and list, then reads "type" and an optional "kmp" array
 * that Gson decodes into KMPModel objects. runAsync then either returns the current value for
 * "get", or stores each entry for "set" and returns the updated value. Replies have the form
 * {"code": ..., "content": ...}, with "0" for success and "-1" for errors.
 */
package com.cylavik.nc.html.action;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.statistic.KmpTrackHelper;

import common.core.mvvm.agent.model.KMPModel;
import common.core.utils.GsonUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.webviewbridge.WVJBWebViewClient;

public class KmpOperateAction extends FragmentAsyncBaseJsAction {

    private String type;
    private List<KMPModel> kmpList;

    public KmpOperateAction(RawFragment fragment) {
        super(fragment);
    }

    @Override
    public boolean checkParams(Object params) {
        if (params == null) {
            return false;
        }

        // Both fields are reset first, so values from an earlier call never carry over when a key
        // is absent.
        type = null;
        kmpList = null;
        try {
            JSONObject obj = (JSONObject) params;
            if (obj.has("type")) {
                type = obj.optString("type");
            }
            if (obj.has("kmp")) {
                // If "kmp" is present but not an array, optJSONArray gives null and toString()
                // throws. The catch then resets both fields, so the call is rejected.
                kmpList = GsonUtil.getInstance().fromJsonType(obj.optJSONArray("kmp").toString(),
                        new TypeToken<List<KMPModel>>() {
                        }.getType());
            }
        } catch (Exception e) {
            type = null;
            kmpList = null;
        }


        // Only type decides validity here; a missing kmp list is reported later, by the "set"
        // branch.
        if (TextUtils.isEmpty(type)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void runAsync(RawFragment fragment, WVJBWebViewClient.WVJBResponseCallback callback) {
        if (fragment == null || TextUtils.isEmpty(type)) {
            return;
        }
        try {
            // A type other than "get" or "set" falls through both branches without any reply.
            if ("get".equals(type)) {
                callback.callback(resultObject("0", KmpTrackHelper.getInstance().getKmp()));
            } else if ("set".equals(type)) {
                // "set" with no entries replies -1 with "set list is empty" and changes nothing.
                if (Utils.isListEmpty(kmpList)) {
                    callback.callback(resultObject("-1", "set list is empty"));
                    return;
                }

                // Entries are applied one at a time, in array order.
                for (KMPModel k : kmpList) {
                    KmpTrackHelper.getInstance().setKmp(k.kmpKey, k.kmpValue);
                }

                //返回最新的kmp值
                callback.callback(resultObject("0", KmpTrackHelper.getInstance().getKmp()));
            }
        } catch (Exception e) {
            // Any exception while reading or writing is answered with -1 and "data error".
            callback.callback(resultObject("-1", "data error"));
        }
    }

    private JSONObject resultObject(String code, String content) {
        JSONObject object = new JSONObject();

        try {
            object.put("code", code);
            object.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    @Override
    public String getActionName() {
        return "kmpOperate";
    }
}
