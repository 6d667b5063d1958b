/*
 * Maps channel method names to handlers and runs the one named by an incoming call. The
 * constructor registers the handlers. dispatch looks up the name and throws for an empty or
 * unknown one, and FlutterChannelBridge answers those cases as not implemented. The handler gets
 * the call, the Result and the page unchanged, and all reply logic lives in the handler.
 */
package com.cylavik.nc.flutter.channel;

import android.app.Activity;
import android.text.TextUtils;

import com.cylavik.nc.flutter.channel.handlers.ClosePageHandler;
import com.cylavik.nc.flutter.channel.handlers.CommonQueryHandler;
import com.cylavik.nc.flutter.channel.handlers.ConnectStateHandler;
import com.cylavik.nc.flutter.channel.handlers.CrashReportHandler;
import com.cylavik.nc.flutter.channel.handlers.DevEnvSettingHandler;
import com.cylavik.nc.flutter.channel.handlers.DeviceInfoHandler;
import com.cylavik.nc.flutter.channel.handlers.EnvTypeHandler;
import com.cylavik.nc.flutter.channel.handlers.GetRequestHandler;
import com.cylavik.nc.flutter.channel.handlers.GotoSettingHandler;
import com.cylavik.nc.flutter.channel.handlers.MainDataHandler;
import com.cylavik.nc.flutter.channel.handlers.MtiParamsHandler;
import com.cylavik.nc.flutter.channel.handlers.NetDataHandler;
import com.cylavik.nc.flutter.channel.handlers.NickNameMethodHandler;
import com.cylavik.nc.flutter.channel.handlers.PermissionCheckHandler;
import com.cylavik.nc.flutter.channel.handlers.PhoneHandler;
import com.cylavik.nc.flutter.channel.handlers.PostRequestHandler;
import com.cylavik.nc.flutter.channel.handlers.QueryDowngradingHandler;
import com.cylavik.nc.flutter.channel.handlers.RouteToPageHandler;
import com.cylavik.nc.flutter.channel.handlers.RouteToTabHandler;
import com.cylavik.nc.flutter.channel.handlers.SwitchChangeHandler;
import com.cylavik.nc.flutter.channel.handlers.SwitchDowngradingHandler;
import com.cylavik.nc.flutter.channel.handlers.ToastHandler;
import com.cylavik.nc.flutter.channel.handlers.TrackEventHandler;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class MethodDispatcher {
    /**
     * Static and shared by every dispatcher. Each construction puts every name again, so the
     * latest instance of each handler wins. Each handler is a single instance reused across calls,
     * so any fields it keeps persist between calls.
     */
    public static final Map<String, ChannelMethodHandler> handlers = new HashMap<>();

    /**
     * Keys must match the method names Dart sends exactly, including case. Registering a second
     * handler under an existing name replaces the first.
     */
    public MethodDispatcher() {
        handlers.put("closePage", new ClosePageHandler());
        handlers.put("postRequest", new PostRequestHandler());
        handlers.put("getRequest", new GetRequestHandler());
        handlers.put("reportCrash", new CrashReportHandler());
        handlers.put("trackEvent", new TrackEventHandler());
        handlers.put("showToast", new ToastHandler());
        handlers.put("getConnectState", new ConnectStateHandler());
        handlers.put("getMtiParams", new MtiParamsHandler());
        handlers.put("updateNickName", new NickNameMethodHandler());
        handlers.put("getPhone", new PhoneHandler());
        handlers.put("routeToPage", new RouteToPageHandler());
        handlers.put("routeToTab", new RouteToTabHandler());
        handlers.put("devEnvSetting", new DevEnvSettingHandler());
        handlers.put("deviceInfo", new DeviceInfoHandler());
        handlers.put("commonQuery", new CommonQueryHandler());
        handlers.put("switchChange", new SwitchChangeHandler());
        handlers.put("queryMainData", new MainDataHandler());
        handlers.put("queryNetData", new NetDataHandler());
        handlers.put("gotoSetting", new GotoSettingHandler());
        handlers.put("checkPermission", new PermissionCheckHandler());
        handlers.put("queryEnvType", new EnvTypeHandler());
        handlers.put("switchDowngrading", new SwitchDowngradingHandler());
        handlers.put("queryDowngrading", new QueryDowngradingHandler());
    }

    public void dispatch(MethodCall methodCall, MethodChannel.Result result, Activity page) throws Exception {
        String methodName = methodCall.method;
        // TextUtils.isEmpty treats null and the empty string alike, so a call with no method name
        // fails here before the lookup.
        if (TextUtils.isEmpty(methodName)) {
            throw new Exception("方法名不能为空");
        }
        // An unregistered name, such as "openCamera", throws with the name in the message, and the
        // bridge logs that message.
        if (!handlers.containsKey(methodName)) {
            throw new Exception(methodName + "方法未被注册");
        }
        ChannelMethodHandler handler = handlers.get(methodName);
        // The handler alone decides whether and how result is completed.
        handler.handle(methodCall, result, page);
    }
}
