/*
 * Exposes native features to Weex JavaScript: user and device info, login, tracking, Sentry
 * events, opening links, environment lookup, exposure data, and page control. Results return
 * through JSCallback as JSON strings. Login state is shared through one stored callback,
 * loginJSCallBack: getUserInfo (when logged out) and gotoLogin set it, and loginSuccess and
 * loginFail later invoke it. Closing the page, loading status and data postback are not handled
 * here; they are posted on the default EventBus, tagged with the calling instance's id.
 */
package com.cylavik.nc.weex.module;

import android.app.Activity;
import android.text.TextUtils;

import com.cylavik.nc.arouter.api.OpenApiCallBack;
import com.cylavik.nc.arouter.api.OpenApiResult;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.nc.core.event.WeexBackToNativeEvent;
import com.cylavik.nc.core.jsaction.JSActionHelper;
import com.cylavik.nc.core.jsaction.MyDeviceInfo;
import com.cylavik.nc.core.statistic.exposure.ExposureEngine;
import com.cylavik.nc.core.statistic.exposure.ExposureInfo;
import com.cylavik.nc.core.statistic.exposure.ExposureUtils;
import com.cylavik.nc.core.track.CommonTrack;
import com.cylavik.nc.core.track.TrackData;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.SentryHelper;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.weex.R;
import com.cylavik.nc.weex.event.WeexLoadingStatusChangeEvent;
import com.cylavik.nc.weex.event.WeexPageCloseEvent;
import com.cylavik.nc.weex.model.SentryData;
import com.mobile.base.Environment;

import common.core.config.Config;
import common.core.utils.GsonUtil;

import java.util.Iterator;

import org.apache.weex.annotation.JSMethod;
import org.apache.weex.bridge.JSCallback;
import org.apache.weex.common.WXModule;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.internetenvsetting.HostChangedManager;
import tech.cylavik.component.log.GLog;
import tech.cylavik.component.webviewbridge.WebViewBridgeHelper;
import tech.cylavik.component.webviewbridge.api.GetUserInfoAction;

public class CommonModule extends WXModule {

    private final String TAG = "CommonModule";

    public CommonModule() {
        super();
        // JavaScript reaches the @JSMethod methods below under the name NativeAPI.
        setModuleName("NativeAPI");
    }

    /**
     * Shared by all the login methods; the latest gotoLogin or logged-out getUserInfo call
     * replaces any earlier callback, and nothing here clears it.
     */
    private JSCallback loginJSCallBack;

    @JSMethod
    public void getUserInfo(JSCallback callback) {
        // Without a callback there is nowhere to send a result, so nothing is done.
        if (!checkCallBack(callback)) {
            return;
        }
        // Logged out: the callback is kept, and loginFail answers it at once with the failure code
        // and message.
        if (!UserHelper.getInstance().isLoggedIn()) {
            loginJSCallBack = callback;
            loginFail();
        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                // username and email are always sent as empty strings; only phone, user_id and
                // token carry user data.
                jsonObject.put("username", "");
                jsonObject.put("phone", UserHelper.getInstance().getPhone());
                jsonObject.put("user_id", UserHelper.getInstance().getUserId());
                jsonObject.put("email", "");
                jsonObject.put("token", UserHelper.getInstance().getToken());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            callback.invoke(jsonObject.toString());
        }
    }

    @JSMethod
    public void getDeviceInfo(JSCallback callback) {
        if (!checkCallBack(callback)) {
            return;
        }

        JSONObject jsonObject = new JSONObject();

        // Device info is sent only while a main activity exists; otherwise the callback gets the
        // shared params-error object.
        if (RawActivity.getMainActivity() != null) {
            MyDeviceInfo deviceInfo = new MyDeviceInfo(HostChangedManager.getInstance().getEnvironment().toString(),
                    String.valueOf(49), Config.channel);
            try {
                jsonObject.put("env", deviceInfo.getEnv());
                jsonObject.put("appId", deviceInfo.getAppId());
                jsonObject.put("deviceId", deviceInfo.getDeviceId());
                jsonObject.put("screeWH", deviceInfo.getScreeWH());
                jsonObject.put("appVersion", deviceInfo.getAppVersion());
                jsonObject.put("model", deviceInfo.getModel());
                jsonObject.put("agency", deviceInfo.getAgency());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            callback.invoke(jsonObject.toString());
        } else {
            sendError(callback);
        }
    }


    @JSMethod
    public void gotoLogin(JSCallback callBack) {
        // The result reaches this callback only when loginSuccess or loginFail is invoked later.
        loginJSCallBack = callBack;
        ArouterUtil.openLoginPage(true);
    }

    @JSMethod
    public void loginSuccess() {
        JSONObject data = new JSONObject();
        try {
            // The same user info is also stored in JSActionHelper.
            GetUserInfoAction.UserInfo userInfo = UserHelper.getInstance().buildUserInfo();
            data.put("user_id", userInfo.userId);
            data.put("phone", userInfo.phone);
            data.put("token", userInfo.token);

            JSActionHelper.getInstance().setUserInfo(userInfo);
        } catch (JSONException e) {
            GLog.e(TAG, e.toString());
        }

        // If a JSONException stops the puts partway, the partly filled object is still sent.
        if (loginJSCallBack != null) {
            loginJSCallBack.invoke(data.toString());
        }
    }

    @JSMethod
    public void loginFail() {
        JSONObject data = new JSONObject();

        try {
            data.put("code", "-32002");
            data.put("message", ResourceUtil.getString(R.string.nc_weex_login_fail));
        } catch (JSONException e) {
            GLog.e(TAG, e.toString());
        }

        if (loginJSCallBack != null) {
            loginJSCallBack.invoke(data.toString());
        }
    }

    @JSMethod
    public void onEventTrack(String pTrackData) {
        // Empty or null input is ignored; parse or send failures are only logged at verbose level.
        if (TextUtils.isEmpty(pTrackData)) {
            return;
        }

        try {
            TrackData trackData;
            trackData = GsonUtil.getInstance().fromJson(pTrackData, TrackData.class);
            CommonTrack commonTrack = new CommonTrack(trackData);
            commonTrack.send();
        } catch (Exception e) {
            GLog.v(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

    @JSMethod
    public void onClickMtiClear() {
        Mti.getInstance().setCachedMti("");
    }

    @JSMethod
    public void onEventSentry(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            SentryData sentryData = GsonUtil.getInstance().fromJson(data, SentryData.class);
            // extra stays a JsonElement until here, where SentryHelper.jsonToMap turns it into the
            // map sent with the event.
            SentryHelper.trackEventWithExtras(sentryData.pageType, sentryData.message, SentryHelper.jsonToMap(sentryData.extra));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JSMethod
    public void openLink(String link) {
        // No result of this command is returned to JavaScript.
        DirectManager.getInstance().openApiCommand("", link);
    }

    @JSMethod
    public void openLink(String link, final JSCallback callback) {
        DirectManager.getInstance().openApiWithCallback("", link, new OpenApiCallBack() {

            @Override
            public void getResult(OpenApiResult result) {
                // Nothing is sent back when the result or the callback is null.
                if (result != null && callback != null) {
                    JSONObject returnObject = new JSONObject();
                    try {
                        returnObject.put("code", result.code);
                        returnObject.put("message", result.message);

                        if (!TextUtils.isEmpty(result.extra)) {
                            JSONObject extraObject = new JSONObject(result.extra);
                            Iterator iterator = extraObject.keys();
                            while (iterator.hasNext()) {
                                String key = (String) iterator.next();
                                // Keys of result.extra are merged at the top level and replace
                                // code or message if a name matches. Example: code 0, message "ok"
                                // and extra {"id":7} give {"code":0,"message":"ok","id":7}.
                                returnObject.put(key, extraObject.get(key));
                            }
                        }
                    } catch (Exception e) {
                        GLog.v(TAG, e.getMessage());
                    }
                    // Runs even after an exception, so a malformed extra still yields at least
                    // code and message.
                    callback.invoke(returnObject.toString());
                }
            }
        });
    }

    /**
     * 获取当前的环境
     *
     * @param callback
     */
    @JSMethod
    public void getEnvironment(JSCallback callback) {
        Environment environment = HostChangedManager.getInstance().getEnvironment();
        // Sent for every environment other than SIM and ONLINE.
        String env = "test";
        switch(environment) {
            case SIM:
                env = "pre";
                break;
            case ONLINE:
                env = "online";
                break;
            default:
                break;
        }
        callback.invoke(env);
    }

    /**
     * Weex Page 传递数据
     */
    @JSMethod
    public void postbackDataToNative(String data) {
        // 发送数据
        WeexBackToNativeEvent event = new WeexBackToNativeEvent();
        // pageUrl carries the Weex instance id.
        event.pageUrl = mWXSDKInstance.getInstanceId();
        event.resultData = data;

        EventBus.getDefault().post(event);
    }

    /**
     * Weex Page需要被关闭
     */
    @JSMethod
    public void closePage() {
        // 发送数据
        WeexPageCloseEvent event = new WeexPageCloseEvent();
        // Only announces the request; closing is left to whatever EventBus subscriber handles
        // WeexPageCloseEvent.
        event.instanceId = mWXSDKInstance.getInstanceId();

        EventBus.getDefault().post(event);
    }

    @JSMethod
    public void changePage(String link) {
        // The hosting activity is finished before the link is opened; a context that is not an
        // Activity is left open.
        if (mWXSDKInstance.getContext() instanceof Activity) {
            ((Activity) mWXSDKInstance.getContext()).finish();
        }

        DirectManager.getInstance().openApiCommand("", link);
    }

    /**
     * 曝光Api
     */
    @JSMethod
    public void bindExposeureInfo(String trackData) {
        try {
            TrackData model = GsonUtil.getInstance().fromJson(trackData, TrackData.class);
            ExposureInfo info = new ExposureInfo();
            info.eventId = model.getEventId();
            if (model.getExtra() != null) {
                String extraStr = model.getExtra().toString();
                // extra is converted to its string form and parsed into an org.json object so its
                // keys can be walked.
                JSONObject object = new JSONObject(extraStr);
                Iterator<String> iterator = object.keys();

                while (iterator.hasNext()) {
                    String key = iterator.next();
                    String value = object.optString(key);
                    // Entries whose string value is empty are dropped. Example: {"a":"x","b":""}
                    // adds only a=x to params.
                    if (!TextUtils.isEmpty(value)) {
                        info.params.put(key, value);
                    }
                }
            }
            ExposureUtils.fillFromModel(info, model.getPageKey(), model.getMti());
            // The info is attached to the Weex container view; any failure in parsing or filling
            // is only logged at verbose level.
            ExposureEngine.setExposureInfo(mWXSDKInstance.getContainerView(), info);
        } catch (Exception e) {
            GLog.v(TAG, e.getMessage());
        }
    }

    /**
     * 修改当前Weex页面Loading状态
     * @param status
     */
    @JSMethod
    public void setLoadingStatus(int status) {
        // 发送数据
        WeexLoadingStatusChangeEvent event = new WeexLoadingStatusChangeEvent();
        event.status = status;
        event.instanceId = mWXSDKInstance.getInstanceId();

        EventBus.getDefault().post(event);
    }

    private void sendError(JSCallback callback) {
        callback.invoke(WebViewBridgeHelper.getsInstance().paramsErrorObject());
    }

    private boolean checkCallBack(JSCallback callback) {
        // Returns whether a callback was passed; only getUserInfo and getDeviceInfo use this
        // check.
        if (callback == null) {
            return false;
        } else {
            return true;
        }
    }

}
