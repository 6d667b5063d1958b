/*
 * Requests a dynamic phone number and opens the phone app. getDynamicPhone builds a JSON string
 * from the channel map plus a platform field. It passes that string, the called number, a fixed
 * number and the current user's phone to DynamicPhoneRepository and returns its LiveDataResult.
 * dialPhone optionally commits a click track, then starts a tel: intent.
 */
package com.cylavik.nc.core.util;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.cylavik.nc.core.network.wuxian.DynamicPhoneRepository;
import com.cylavik.nc.core.track.BaseDynamicPhoneClickTrack;
import com.cylavik.nc.core.user.UserHelper;

import common.core.base.Common;
import common.core.config.Config;
import common.core.network.LiveDataResult;

import java.util.Map;

import org.json.JSONObject;

/**
 * 拨打电话帮助类
 */

public class CallPhoneHelper {
    private static DynamicPhoneRepository repository = new DynamicPhoneRepository();

    public static LiveDataResult<String> getDynamicPhone(String calledNumber) {
        return getDynamicPhone(calledNumber, "");
    }

    /**
     * gzSource is passed through unchanged; the one-argument overload sends "".
     */
    public static LiveDataResult<String> getDynamicPhone(String calledNumber, String gzSource) {
        String extraParams = buildExtraParams();
        LiveDataResult<String> dynamicPhone = new DynamicPhoneRepository().requestDynamicPhone(
                calledNumber, extraParams,
                "4000000000",
                UserHelper.getInstance().getPhone(), gzSource
        );
        return dynamicPhone;
    }

    /**
     * 构造额外参数
     */
    private static String buildExtraParams() {
        Map<String, String> bizJson = Config.getInstance().getChannelMap();
        String extra = "";
        try {
            JSONObject jsonObject = new JSONObject();
            // A null or empty channel map yields "" with no platform field. Otherwise empty keys
            // are skipped and "platform" is written last, overwriting any channel entry of that
            // name. Example: map {a: "1"} gives an object with a="1" and platform="5".
            if (bizJson != null && bizJson.size() > 0) {
                for (String key : bizJson.keySet()) {
                    if (TextUtils.isEmpty(key)) {
                        continue;
                    }
                    jsonObject.put(key, bizJson.get(key));
                }
                //平台：android为5
                jsonObject.put("platform", "5");
                // Assigned only after every put succeeds, so a JSON exception leaves the result as
                // "".
                extra = jsonObject.toString();
            }
        } catch (Exception e) {
            // no-ops
        }
        return extra;
    }

    /**
     * 暴露拨号接口
     *
     * @param calledNumber 要拨打的手机号
     */
    public static void dialPhone(String calledNumber) {
        dialPhone(calledNumber, null);
    }

    /**
     * 暴露拨号接口
     *
     * @param calledNumber  要拨打的手机号
     * @param clickListener 对拨打电话埋点
     */
    public static void dialPhone(String calledNumber, BaseDynamicPhoneClickTrack clickListener) {
        //被叫号码
        String calledNumber1 = calledNumber;
        // A null or empty number falls back to a fixed number, which the tracker also receives.
        if (TextUtils.isEmpty(calledNumber1)) {
            calledNumber1 = "4000000000";
        }
        // Tracking is committed before the dial attempt, so it is recorded even if starting the
        // activity fails.
        if (clickListener != null) {
            clickListener.setPhoneNumber(calledNumber1).commit();
        }
        try {
            //启动调用系统电话打电话
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + calledNumber1));
            // NEW_TASK is needed because the context from Common may not be an Activity. Failures
            // to start are only printed.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Common.getInstance().getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
