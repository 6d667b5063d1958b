/*
 * Routes Flutter method calls to native handlers by method name. A static HashMap is filled at
 * class load with one handler instance per name. registerMethod adds names to it at run time.
 * dispatch looks up call.method there and passes the call, the result and the caller's activity to
 * the handler found. Because one handler instance serves every call and every activity, the
 * activity comes in with each call rather than being stored. dispatch throws only for an empty or
 * unknown name and leaves the reply to the handler.
 */
package com.cylavik.nc.flutter.channel;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.nc.flutter.channel.method.ApplyCarListPreloadChannelMethod;
import com.cylavik.nc.flutter.channel.method.CheckPermissionChannelMethod;
import com.cylavik.nc.flutter.channel.method.ClosePageChannelMethod;
import com.cylavik.nc.flutter.channel.method.CommonQueryChannelMethod;
import com.cylavik.nc.flutter.channel.method.ConnectChannelMethod;
import com.cylavik.nc.flutter.channel.method.DevEnvSettingChannelMethod;
import com.cylavik.nc.flutter.channel.method.DeviceInfoChannelMethod;
import com.cylavik.nc.flutter.channel.method.DirectLoginChannelMethod;
import com.cylavik.nc.flutter.channel.method.GetCarListPreloadChannelMethod;
import com.cylavik.nc.flutter.channel.method.GetCityInfoMethodChannel;
import com.cylavik.nc.flutter.channel.method.GetConfigInfoMethodChannel;
import com.cylavik.nc.flutter.channel.method.GetLastIMInfoChannelMethod;
import com.cylavik.nc.flutter.channel.method.GetNativeDynamicConfigChannelMethod;
import com.cylavik.nc.flutter.channel.method.GetPhoneChannelMethod;
import com.cylavik.nc.flutter.channel.method.GetRequestChannelMethod;
import com.cylavik.nc.flutter.channel.method.GetTechConfigChannelMethod;
import com.cylavik.nc.flutter.channel.method.GetUnReadMessageCountChannelMethod;
import com.cylavik.nc.flutter.channel.method.GetUserInfoMethodChannel;
import com.cylavik.nc.flutter.channel.method.GotoSettingChannelMethod;
import com.cylavik.nc.flutter.channel.method.KmpOperateChannelMethod;
import com.cylavik.nc.flutter.channel.method.MarkAllMsgReadChannelMethod;
import com.cylavik.nc.flutter.channel.method.OpenNativePageChannelMethod;
import com.cylavik.nc.flutter.channel.method.OpenNotificationSettingPageChannelMethod;
import com.cylavik.nc.flutter.channel.method.OpenPdfChannelMethod;
import com.cylavik.nc.flutter.channel.method.OpenPrivaryChannelMethod;
import com.cylavik.nc.flutter.channel.method.PhoneForClueChannelMethod;
import com.cylavik.nc.flutter.channel.method.PostRequestChannelMethod;
import com.cylavik.nc.flutter.channel.method.PreloadDetailChannelMethod;
import com.cylavik.nc.flutter.channel.method.QueryEnvironmentChannelMethod;
import com.cylavik.nc.flutter.channel.method.QueryMainDataChannelMethod;
import com.cylavik.nc.flutter.channel.method.QueryNetDataChannelMethod;
import com.cylavik.nc.flutter.channel.method.QuerySettingChannelMethod;
import com.cylavik.nc.flutter.channel.method.ReportCrashChannelMethod;
import com.cylavik.nc.flutter.channel.method.RequestChannelMethod;
import com.cylavik.nc.flutter.channel.method.ResetSaveConfigChannelMethod;
import com.cylavik.nc.flutter.channel.method.RouterPageChannelMethod;
import com.cylavik.nc.flutter.channel.method.RouterTabChannelMethod;
import com.cylavik.nc.flutter.channel.method.SelectCityChannelMethod;
import com.cylavik.nc.flutter.channel.method.SetCarListPreloadChannelMethod;
import com.cylavik.nc.flutter.channel.method.SetNativeDynamicConfigChannelMethod;
import com.cylavik.nc.flutter.channel.method.SettingCheckVersionChannelMethod;
import com.cylavik.nc.flutter.channel.method.SettingClearCacheChannelMethod;
import com.cylavik.nc.flutter.channel.method.SettingExitLoginChannelMethod;
import com.cylavik.nc.flutter.channel.method.SettingOpenDevChannelMethod;
import com.cylavik.nc.flutter.channel.method.SettingShareChannelMethod;
import com.cylavik.nc.flutter.channel.method.ShowPromptDialogChannelMethod;
import com.cylavik.nc.flutter.channel.method.ShowToastChannelMethod;
import com.cylavik.nc.flutter.channel.method.StorageChannelMethod;
import com.cylavik.nc.flutter.channel.method.SwitchChangeChannelMethod;
import com.cylavik.nc.flutter.channel.method.SyncPagePMtiInfoToNativeChannelMethod;
import com.cylavik.nc.flutter.channel.method.TrackChannelMethod;
import com.cylavik.nc.flutter.channel.method.UpdateNickNameChannelMethod;
import com.cylavik.nc.flutter.channel.method.UploadImageChannelMethod;
import com.cylavik.nc.flutter.channel.method.WechatFloatBarChannelMethod;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

/**
 * All members are static, so callers use the class directly, as ChannelManager.handleMethodCall
 * does.
 */
public class ChannelManagerImpl {
    /**
     * Keys must match the method names sent over the channel exactly, since HashMap lookups are
     * case-sensitive. registerMethod refuses an existing key, while a direct put on this public
     * map replaces the entry.
     */
    public static final Map<String, IChannelMethod> handlers = new HashMap<>();

    static {
        // Each handler is constructed once here and reused for every later call. Any state a
        // handler keeps in its fields is therefore shared by all pages that call the same name.
        handlers.put("closePage", new ClosePageChannelMethod());
        handlers.put("postRequest", new PostRequestChannelMethod());
        handlers.put("getRequest", new GetRequestChannelMethod());
        handlers.put("reportCrash", new ReportCrashChannelMethod());
        handlers.put("trackEvent", new TrackChannelMethod());
        handlers.put("showToast", new ShowToastChannelMethod());
        // Several keys differ from their class names, such as getConnectState, queryEnvType, login
        // and floatBar, so search by the key string when tracing a call.
        handlers.put("getConnectState", new ConnectChannelMethod());
        handlers.put("updateNickName", new UpdateNickNameChannelMethod());
        handlers.put("getPhone", new GetPhoneChannelMethod());
        handlers.put("routeToPage", new RouterPageChannelMethod());
        handlers.put("routeToTab", new RouterTabChannelMethod());
        handlers.put("devEnvSetting", new DevEnvSettingChannelMethod());
        handlers.put("deviceInfo", new DeviceInfoChannelMethod());
        handlers.put("commonQuery", new CommonQueryChannelMethod());
        handlers.put("switchChange", new SwitchChangeChannelMethod());
        handlers.put("queryMainData", new QueryMainDataChannelMethod());
        handlers.put("queryNetData", new QueryNetDataChannelMethod());
        handlers.put("gotoSetting", new GotoSettingChannelMethod());
        handlers.put("checkPermission", new CheckPermissionChannelMethod());
        handlers.put("queryEnvType", new QueryEnvironmentChannelMethod());
        handlers.put("querySettingMainData", new QuerySettingChannelMethod());
        handlers.put("settingShare", new SettingShareChannelMethod());
        // checkVersion, clearCache, openDevelop and exitLogin map to the Setting-prefixed classes;
        // the keys themselves carry no prefix.
        handlers.put("checkVersion", new SettingCheckVersionChannelMethod());
        handlers.put("clearCache", new SettingClearCacheChannelMethod());
        handlers.put("openDevelop", new SettingOpenDevChannelMethod());
        handlers.put("exitLogin", new SettingExitLoginChannelMethod());
        handlers.put("login", new DirectLoginChannelMethod());
        // getUserInfo, getConfigInfo and getCityInfo use classes named with a MethodChannel suffix
        // instead of ChannelMethod; they are registered and dispatched the same way.
        handlers.put("getUserInfo", new GetUserInfoMethodChannel());
        handlers.put("getConfigInfo", new GetConfigInfoMethodChannel());
        handlers.put("getCityInfo", new GetCityInfoMethodChannel());
        handlers.put("openNativePage", new OpenNativePageChannelMethod());
        handlers.put("storage", new StorageChannelMethod());
        handlers.put("request", new RequestChannelMethod());
        handlers.put("selectCity", new SelectCityChannelMethod());
        handlers.put("floatBar", new WechatFloatBarChannelMethod());
        handlers.put("phoneForClue", new PhoneForClueChannelMethod());
        handlers.put("syncPagePMtiInfoToNative", new SyncPagePMtiInfoToNativeChannelMethod());
        handlers.put("resetSaveConfig", new ResetSaveConfigChannelMethod());
        handlers.put("showPromptDialog", new ShowPromptDialogChannelMethod());
        handlers.put("preloadDetail", new PreloadDetailChannelMethod());
        handlers.put("getTechConfig", new GetTechConfigChannelMethod());
        handlers.put("getCarListPreload", new GetCarListPreloadChannelMethod());
        handlers.put("setCarListPreload", new SetCarListPreloadChannelMethod());
        handlers.put("applyCarListPreload", new ApplyCarListPreloadChannelMethod());
        handlers.put("kmpOperate", new KmpOperateChannelMethod());
        handlers.put("uploadImage", new UploadImageChannelMethod());
        handlers.put("getNativeDynamicConfig", new GetNativeDynamicConfigChannelMethod());
        handlers.put("setNativeDynamicConfig", new SetNativeDynamicConfigChannelMethod());
        handlers.put("openNotificationSettingPage", new OpenNotificationSettingPageChannelMethod());
        handlers.put("getLastIMInfo", new GetLastIMInfoChannelMethod());
        handlers.put("markAllMsgRead", new MarkAllMsgReadChannelMethod());
        handlers.put("getUnReadMessageCount", new GetUnReadMessageCountChannelMethod());
        handlers.put("openPdf", new OpenPdfChannelMethod());
        handlers.put("openPrivary", new OpenPrivaryChannelMethod());
    }


    /**
     * 注册方法
     *
     * @param key    String
     * @param method IChannelMethod
     * @throws Exception 方法名称重复
     */
    public static void registerMethod(String key, IChannelMethod method) throws Exception {
        // Example: registerMethod("openPdf", h) throws because the static block already added
        // openPdf. A new name is added and becomes reachable by the next dispatch call.
        if (!handlers.containsKey(key)) {
            handlers.put(key, method);
        } else {
            // A plain checked Exception, so every caller must catch or declare it; the map is left
            // unchanged.
            throw new Exception(key + "方法已经被注册");
        }
    }

    /**
     * 消息给与处理
     *
     * @param call     MethodCall
     * @param result   Result
     * @param activity 当前容器
     * @throws Exception 方法名为空或未被注册
     */
    public static void dispatch(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) throws Exception {

        String name = call.method;
        // Null and "" are both rejected here, so a null key stored through registerMethod can
        // never be reached by dispatch.
        if (TextUtils.isEmpty(name)) {
            throw new Exception("方法名不能为空");
        }
        // dispatch never sends anything on result itself, so this exception is the caller's only
        // signal to reply with an error.
        if (!handlers.containsKey(name)) {
            throw new Exception(name + "方法未被注册");
        }
        IChannelMethod m = handlers.get(name);
        // The handler owns the reply. dispatch returns as soon as handle returns, so a handler
        // that answers later must keep result itself.
        m.handle(call, result, activity);
    }

}
