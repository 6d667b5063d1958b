/*
 * Handles the JS action "kmpOperate", which reads or writes values held by KmpTrackHelper.
 * checkParams resets and then fills the type and, for "set", the parsed list of KMPModel entries.
 * handleAsync replies with a code of "0" or "-1" and a content string.
 */
package com.cylavik.nc.html.actionfornormal;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.cylavik.nc.arouter.base.RawFragmentForNormal;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.statistic.KmpTrackHelper;

import common.core.mvvm.agent.model.KMPModel;
import common.core.utils.GsonUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.webviewbridge.WVJBWebViewClient;

/**
 * KMP信息操作
 */
public class KmpOperateActionForNormal extends FragmentAsyncBaseJsActionForNormal {


    //错误的Type
    private static final String ERROR_TYPE = null;

    //需要操作的KMP信息的类型
    private String type;
    //设置的列表信息
    private List<KMPModel> kmpList;

    public KmpOperateActionForNormal(RawFragmentForNormal fragment) {
        super(fragment);
    }

    /**
     * {
     * "type": "get"
     * }
     */
    @Override
    public boolean checkParams(Object object) {
        // A null param fails the check at once, before the previous request's fields are reset.
        if (object == null) {
            return false;
        }
        // Both fields are reset first, so a failed or partial parse never reuses values from an
        // earlier request.
        type = ERROR_TYPE;
        kmpList = null;
        try {
            // A param that is not a JSONObject throws here. The catch below resets both fields,
            // and the check fails.
            JSONObject jsonObject = (JSONObject) object;
            if (jsonObject.has("type")) {
                type = jsonObject.optString("type");
            }

            if (jsonObject.has("kmp")) {
                // If "kmp" is present but not an array, optJSONArray returns null and toString
                // throws, which also resets the type and fails the check.
                String temp = jsonObject.optJSONArray("kmp").toString();
                kmpList = GsonUtil.getInstance().fromJsonType(temp, new TypeToken<List<KMPModel>>() {
                }.getType());
            }
        } catch (Exception e) {
            type = ERROR_TYPE;
            kmpList = null;
        }
        // Passes only with a non-empty type, so a request with "kmp" but no "type" is rejected
        // with the params error.
        return !TextUtils.isEmpty(type);
    }

    /**
     * get 用于获取Kmp信息:
     * 结果：
     * {
     * "code": "0",
     * "content": "[{\"key\":\"kmkey1\",\"value\":\"kmpvalue1\"},{\"key\":\"kmkey2\",\"value\":\"kmpvalue2\"}]"
     * }
     * set 用于设置Kmp信息
     * code  0:成功, -1:错误
     * {
     * "type": "set",
     * "kmp": [
     * {
     * "key": "kmkey1",
     * "value": "kmpvalue1"
     * },
     * {
     * "key": "kmkey2",
     * "value": "kmpvalue2"
     * }
     * ]
     * }
     */
    @Override
    public void handleAsync(RawFragmentForNormal fragment, WVJBWebViewClient.WVJBResponseCallback callback) {
        // A type other than "get" or "set" passes the check but falls through without any reply.
        if (fragment == null || TextUtils.isEmpty(type)) {
            return;
        }
        try {
            if ("get".equals(type)) {
                // "get" replies with code "0" and the content string returned by getKmp.
                callback.callback(buildResultJson("0", KmpTrackHelper.getInstance().getKmp()));
            } else if ("set".equals(type)) {
                // A "set" with a missing or empty list replies with code "-1" and writes nothing.
                if (Utils.isEmpty(kmpList)) {
                    callback.callback(buildResultJson("-1", "set list is empty"));
                    return;
                }
                // Entries are written one by one in list order. The reply then reports the full
                // content that getKmp returns after all the writes.
                for (KMPModel kmpModel : kmpList) {
                    KmpTrackHelper.getInstance().setKmp(kmpModel.kmpKey, kmpModel.kmpValue);
                }
                callback.callback(buildResultJson("0", KmpTrackHelper.getInstance().getKmp()));
            }
        } catch (Exception e) {
            // Any exception while reading or writing is turned into a "-1" reply with a fixed
            // message.
            callback.callback(buildResultJson("-1", "data error"));
        }
    }

    /**
     * Builds the reply object from the given code and content string, for example code "-1" with
     * content "set list is empty".
     */
    private JSONObject buildResultJson(String code, String content) {
        JSONObject jo = new JSONObject();
        try {
            jo.put("code", code);
            jo.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jo;
    }


    @Override
    public String getActionName() {
        return "kmpOperate";
    }
}
