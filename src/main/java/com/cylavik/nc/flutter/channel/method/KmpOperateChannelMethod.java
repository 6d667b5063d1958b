/*
 * Handles a Flutter channel call that reads or updates the values kept by KmpTrackHelper, with the
 * "type" argument choosing the action. The "kmp" argument is parsed as a JSON list of KMPModel
 * before the type is checked. Both the "get" and the "set" branch answer with a JSONObject that
 * buildResult fills with a "code" and a "content" string.
 */
package com.cylavik.nc.flutter.channel.method;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.reflect.TypeToken;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.flutter.channel.IChannelMethod;
import com.cylavik.statistic.KmpTrackHelper;

import common.core.mvvm.agent.model.KMPModel;
import common.core.utils.GsonUtil;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.log.GLog;

public class KmpOperateChannelMethod implements IChannelMethod {
    private static final String TAG = "KmpOperateChannelMethod";

    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        String type = call.argument("type");
        List<KMPModel> kmps = null;
        try {
            // Parsing runs for every type, including "get". A bad or missing "kmp" value only logs
            // the message and leaves kmps null, which matters only to the "set" branch.
            kmps = GsonUtil.getInstance().fromJsonType(call.argument("kmp"), new TypeToken<List<KMPModel>>() {
            }.getType());
        } catch (Exception e) {
            GLog.v(TAG, e.getMessage());
        }
        if ("get".equals(type)) {
            result.success(buildResult("0", KmpTrackHelper.getInstance().getKmp()));
        } else if ("set".equals(type)) {
            // A null list from a failed parse and an empty list both end here and answer code "-1"
            // without touching KmpTrackHelper.
            if (Utils.isListEmpty(kmps)) {
                result.success(buildResult("-1", "set list is empty"));
                return;
            }
            // Each pair is written in list order. The reply reads getKmp only after the loop, so
            // its content reflects every write made by this call.
            for (KMPModel kmp : kmps) {
                KmpTrackHelper.getInstance().setKmp(kmp.kmpKey, kmp.kmpValue);
            }
            result.success(buildResult("0", KmpTrackHelper.getInstance().getKmp()));
        }
    }

    /**
     * Wraps a status code and a content string. A JSONException from put is printed, and the
     * partly filled object is still returned.
     */
    private JSONObject buildResult(String code, String content) {
        JSONObject result = new JSONObject();
        try {
            result.put("code", code);
            result.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

}
